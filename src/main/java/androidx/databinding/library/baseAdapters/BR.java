/*
 * Holds only one id constant, _all, and its value is zero.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
