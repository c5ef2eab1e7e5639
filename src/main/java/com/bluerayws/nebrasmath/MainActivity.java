package com.bluerayws.nebrasmath;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ApiClient;
import app.bridge.ActivityResultHandler;

/** The web page: file requests and tel: links go through permission and result launchers. */
public class MainActivity extends Activity {
  public ValueCallback<Uri[]> filePathCallback;
  public String callUri;
  public WebChromeClient.FileChooserParams fileChooserParams;
  public f.c_2 fileChooserLauncher;
  /** Indexed by request code, which is also the ActivityResultHandler kind. */
  private f.c_2[] launchers;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fileChooserLauncher = new f.c_2(this, 0, new ActivityResultHandler(this, 0));
    f.c_2 callPermission = new f.c_2(this, 1, new ActivityResultHandler(this, 1));
    f.c_2 storagePermission = new f.c_2(this, 2, new ActivityResultHandler(this, 2));
    launchers = new f.c_2[] {fileChooserLauncher, callPermission, storagePermission};

    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        filePathCallback = callback;
        fileChooserParams = params;
        storagePermission.a(Manifest.permission.READ_EXTERNAL_STORAGE, null);
        return true;
      }
    });
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("tel:")) {
          return false;
        }
        callUri = url;
        callPermission.a(Manifest.permission.CALL_PHONE, null);
        return true;
      }
    });
    setContentView(webView);
    webView.loadUrl(ApiClient.baseUrl);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    launchers[requestCode].b.a(new f.a_2(resultCode, data));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    launchers[requestCode].b.a(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
  }
}
