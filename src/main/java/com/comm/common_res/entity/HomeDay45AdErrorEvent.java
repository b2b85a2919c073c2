package com.comm.common_res.entity;

/** Posted when the 45-day ad fails to load. */
public class HomeDay45AdErrorEvent {
}
