package app.binding

/**
 * Binding of layout fragment_video_setting: the layout catalogue binds it with ToolbarListBinding3, whose generated class stands under the name RecyclerToolbarBinding3.
 */
typealias FragmentVideoSettingBinding = RecyclerToolbarBinding3
