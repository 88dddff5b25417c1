// A stand-in for the native library "fabric-droid" (libfabric-droid.so), because that library is
// not served: its one entry point, isFridaServerListeningJNI(), is answered here in Java.
package com.priridex.fabricdroid;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The check behind isFridaServerListeningJNI(): a Frida server listens on 127.0.0.1, port 27042 by
 * default. Anything that accepts a connection there on this machine counts as a Frida server.
 */
public final class FridaServerProbe {

  public static final String HOST = "127.0.0.1";

  public static final int FRIDA_DEFAULT_PORT = 27042;

  static final int CONNECT_TIMEOUT_MS = 300;

  private FridaServerProbe() {
  }

  public static boolean isFridaServerListening() {
    return isListening(HOST, FRIDA_DEFAULT_PORT);
  }

  static boolean isListening(String host, int port) {
    try (Socket socket = new Socket()) {
      socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
