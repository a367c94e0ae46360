/*
 * Holds the single integer identifier of one named XML resource.
 */
package com.luck.picture.lib;

public final class R$xml {
   public static final int ps_file_paths = 2132017155;

   private R$xml() {
   }
}
