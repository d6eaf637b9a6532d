/*
 * Subclass of FileProviderBase that adds nothing beyond a no-argument constructor.
 */
package com.calbetix.elraria.misc;

import compat.FileProviderBase;

public final class MyFileProvider extends FileProviderBase {
  public MyFileProvider() {
    super();
  }
}
