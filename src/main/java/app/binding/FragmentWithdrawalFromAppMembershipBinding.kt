package app.binding

/**
 * Binding of layout fragment_withdrawal_from_app_membership: the layout catalogue binds it with AppBarBinding2, whose generated class stands under the name ToolbarBinding7.
 */
typealias FragmentWithdrawalFromAppMembershipBinding = ToolbarBinding7
