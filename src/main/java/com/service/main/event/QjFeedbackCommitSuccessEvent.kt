package com.service.main.event

/** Posted when a feedback has been sent. */
class QjFeedbackCommitSuccessEvent
