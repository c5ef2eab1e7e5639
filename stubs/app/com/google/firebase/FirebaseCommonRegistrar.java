// Stand-in for the app-services registrar's safe value: spaces and slashes become underscores.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
  public static String a(String value) {
    return value.replace(' ', '_').replace('/', '_');
  }
}
