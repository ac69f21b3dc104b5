package net.zaldatec.shortcut_plus.ui

import unnamed.AdHelpers
import unnamed.AdState

/** The ad state ActivityApps reads as AdHelpers.getInstance() (AdHelpers itself is never instantiated). */
fun AdHelpers.Companion.getInstance(): AdState = AdState
