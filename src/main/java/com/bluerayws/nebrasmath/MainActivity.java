/*
 * Loads baseUrl in a JavaScript-enabled WebView and routes two page requests through activity
 * result launchers: a file chooser first asks for storage permission, and a tel: link first asks
 * for call permission. The pending callback, the chooser parameters and the number are kept in
 * public fields of this activity. Each ActivityResultHandler is built with this activity and an
 * index: 0 for the chooser result, 1 for call permission, 2 for storage permission.
 */
package com.bluerayws.nebrasmath;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.api.ApiClient;
import app.bridge.ActivityResultHandler;

/** The web page: file requests and tel: links go through permission and result launchers. */
public class MainActivity extends ComponentActivity {
  public ValueCallback<Uri[]> filePathCallback;
  public String callUri;
  public WebChromeClient.FileChooserParams fileChooserParams;
  public ActivityResultLauncher fileChooserLauncher;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Launchers must be registered during onCreate, before the activity starts; registering later
    // throws.
    fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultHandler(this, 0));
    ActivityResultLauncher<String> callPermission = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 1));
    ActivityResultLauncher<String> storagePermission = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 2));

    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // The callback is held until the result arrives. Returning true below tells the WebView
        // that the chooser is handled and the callback will be answered.
        filePathCallback = callback;
        fileChooserParams = params;
        storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        return true;
      }
    });
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any other scheme stays in the WebView, because false lets it load normally.
        if (!url.startsWith("tel:")) {
          return false;
        }
        // Stored so the number is still known when the asynchronous permission result comes back.
        callUri = url;
        callPermission.launch(Manifest.permission.CALL_PHONE);
        return true;
      }
    });
    setContentView(webView);
    webView.loadUrl(ApiClient.baseUrl);
  }
}
