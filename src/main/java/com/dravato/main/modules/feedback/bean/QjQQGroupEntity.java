package com.dravato.main.modules.feedback.bean;

/** The chat groups the feedback page offers (none are requested). */
public class QjQQGroupEntity {
}
