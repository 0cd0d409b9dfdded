package com.dorritor.ja.catalogue.databinding

import app.binding.ButtonRecyclerBinding

/**
 * Binding of layout fragment_notification_setting: the layout catalogue binds it with NotificationPermissionBinding, whose generated class stands under the name ButtonRecyclerBinding.
 */
typealias FragmentNotificationSettingBinding = ButtonRecyclerBinding
