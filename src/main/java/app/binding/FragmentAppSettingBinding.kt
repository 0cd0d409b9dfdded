package app.binding

/**
 * Binding of layout fragment_app_setting: the layout catalogue binds it with AppBarListBinding2, whose generated class stands under the name ToolbarListBinding.
 */
typealias FragmentAppSettingBinding = ToolbarListBinding
