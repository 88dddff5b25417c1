package in.dortarix.hyperapay;

public final class R {
  private R() {}

  public static final class string {
    public static final int hyper_apay_build_version = 0x7f150693;

    public static final int hyper_apay_version = 0x7f150694;

    private string() {}
  }
}
