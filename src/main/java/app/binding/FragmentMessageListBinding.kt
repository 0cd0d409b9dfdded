package app.binding

import bindings.ProviderModule

/**
 * Binding of layout fragment_message_list: the layout catalogue binds it with ProviderModule.
 */
typealias FragmentMessageListBinding = ProviderModule
