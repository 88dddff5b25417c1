package com.priridex.payments.dortarix;

import javax.inject.Provider;

/**
 * This class provides instances of {@link DortarixHelper}
 */
public final class DortarixHelper_Factory implements Provider
{

  public DortarixHelper_Factory()
  {

  }

  /**
   * Returns the same factory on every call. It is built on first use through InstanceHolder.
   */
  public static DortarixHelper_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static DortarixHelper newInstance()
  {
    return new DortarixHelper();
  }

  /**
   * Every call builds a new DortarixHelper, with no caching.
   */
  @Override
  public DortarixHelper get()
  {
    return newInstance();
  }

  public static final class InstanceHolder
  {
    private static final DortarixHelper_Factory INSTANCE = new DortarixHelper_Factory();

    private InstanceHolder()
    {
    }
  }


}
