/*
 * Holds one ConfigDelegate, fixed at construction.
 */
package net.zaldatec.shortcut_plus.ui;

import unnamed.ConfigDelegate;

public final class ConfigHolder {
   public final ConfigDelegate delegate;

   public ConfigHolder(ConfigDelegate delegate) {
      this.delegate = delegate;
   }
}
