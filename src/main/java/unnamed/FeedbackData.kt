package unnamed

/** What a feedback dialog asks for: its title, the hint of its text field, and whether it offers the choices. */
enum class FeedbackData(val title: String, val hint: String) {
    DATA("意见反馈", "请描述您遇到的问题"),
    CONTENT_ONLY("意见反馈", "请输入反馈内容")
}
