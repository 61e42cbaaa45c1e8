/*
 * Displays an HTML vehicle report in a WebView, with a progress bar that fades out when loading
 * completes. The HTML comes as an intent extra. On a fresh launch it is written to a private file
 * and loaded from that file's URI; if the write fails, the escaped HTML is loaded directly, and if
 * no HTML was supplied the activity finishes. The web view saves and restores its own state across
 * recreation. ProgressChromeClient drives the bar, ProgressBarFadeListener resets it after fading,
 * and UclWebViewClient retries pages that failed to connect.
 */
package com.dranonia.consumer.reports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dranonia.consumer.R;
import com.dranonia.consumer.ViewBindingActivity;
import com.dranonia.consumer.databinding.ActivityReportHtmlBinding;

import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class ReportHtmlActivity extends ViewBindingActivity<ActivityReportHtmlBinding> {

	public ProgressBar progressBar;
	public WebView webView;
	/**
	 * Colour int used as the tint of the progress drawable in onCreate.
	 */
	int progressBarColor;

	/**
	 * The inflater goes to the base class; binding is read only after super.onCreate in onCreate.
	 */
	public ReportHtmlActivity() {
		super( ActivityReportHtmlBinding::inflate );
	}

	/**
	 * Shows the report last fetched into VHRData.
	 */
	public static Intent getLaunchingIntent( Context context, String vehicleName ) {
		return createIntent( context, vehicleName, VHRData.INSTANCE.getVHRData() );
	}

	public static Intent createIntent( Context context, String vehicleName, String reportHtml ) {
		Intent intent = new Intent( context, ReportHtmlActivity.class );
		intent.putExtra( "vehicle_name", vehicleName );
		intent.putExtra( "report_html", reportHtml );
		return intent;
	}

	/**
	 * Overwrites report.html in the app's private files directory on each call and returns its
	 * file URI as a string for loadUrl. The stream is closed in finally even when the write fails,
	 * and the IOException still reaches the caller.
	 */
	private String saveHtmlToCache( String html ) throws IOException {
		Timber.d( "saveFileToCache()" );
		String fileName = "report.html";
		FileOutputStream fos = openFileOutput( fileName, MODE_PRIVATE );
		try {
			fos.write( html.getBytes() );
		} finally {
			fos.close();
		}
		// getFileStreamPath resolves the same private path that openFileOutput wrote to.
		return Uri.fromFile( getFileStreamPath( fileName ) ).toString();
	}

	/**
	 * Percent-encodes four characters that loadData would read as URL syntax; every other
	 * character is copied unchanged. For example, "50% #1?" becomes "50%25 %231%3f".
	 */
	private String escapeUrlChars( String htmlData ) {
		// Sized to the input length; each escape only grows the buffer.
		StringBuilder escapedBuilder = new StringBuilder( htmlData.length() );

		for ( char c : htmlData.toCharArray() ) {
			switch ( c ) {
				case '#':
					escapedBuilder.append( "%23" );
					break;
				case '%':
					escapedBuilder.append( "%25" );
					break;
				case '?':
					escapedBuilder.append( "%3f" );
					break;
				case '\\':
					escapedBuilder.append( "%5c" );
					break;
				default:
					escapedBuilder.append( c );
					break;
			}
		}
		return escapedBuilder.toString();
	}

	@SuppressLint( "SetJavaScriptEnabled" )
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		progressBar = binding.progressBar;
		webView = binding.webView;
		progressBarColor = ContextCompat.getColor( this, R.color.uclRed );
		// Report pages may run scripts; the matching lint warning is suppressed on this method.
		webView.getSettings().setJavaScriptEnabled( true );
		DrawableCompat.setTint( DrawableCompat.wrap( progressBar.getProgressDrawable() ), progressBarColor );
		webView.setWebChromeClient( new ProgressChromeClient() );
		webView.setWebViewClient( new UclWebViewClient() );
		String html = getIntent().getStringExtra( "report_html" );

		// On recreation the page comes from the web view's restored state instead, so the file is
		// not rewritten.
		if ( savedInstanceState == null ) {
			if ( html != null ) {
				try {
					webView.loadUrl( saveHtmlToCache( html ) );
				} catch ( IOException e ) {
					Timber.e( e );
					// Fallback when the file cannot be written: the HTML is passed as data after
					// escaping the characters loadData would misread.
					webView.loadData( escapeUrlChars( html ), "text/html", "utf-8" );
				}
			} else {
				// With no HTML there is nothing to show, so the activity closes.
				finish();
			}
		}
	}

	@Override
	protected void onRestoreInstanceState( Bundle savedInstanceState ) {
		super.onRestoreInstanceState( savedInstanceState );

		if ( savedInstanceState != null ) {
			webView.restoreState( savedInstanceState );
		}
	}

	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		// The web view writes its history into outState; onRestoreInstanceState hands the same
		// bundle back to restoreState.
		webView.saveState( outState );
		outState.putString( "last_url", webView.getUrl() );
		super.onSaveInstanceState( outState );
	}

	@Override
	protected void onPostCreate( Bundle savedInstanceState ) {
		super.onPostCreate( savedInstanceState );
		// The vehicle name from the intent becomes the action bar title once creation is complete.
		setActionBarTitle( getIntent().getStringExtra( "vehicle_name" ) );
	}

	class ProgressChromeClient extends WebChromeClient {

		private ProgressChromeClient() {}

		@Override
		public void onProgressChanged( WebView view, int newProgress ) {
			Timber.v( "onProgressChanged(): %s", newProgress );
			progressBar.setProgress( newProgress );

			// At 100 the bar fades to transparent over 50 ms and is then hidden. Any lower value
			// makes it visible again, for example when a new page starts after one has finished.
			if ( newProgress == 100 ) {
				ObjectAnimator anim = ObjectAnimator.ofFloat( progressBar, "alpha", 0f );
				anim.addListener( new ProgressBarFadeListener() );
				anim.setDuration( 50 );
				anim.start();
			} else {
				progressBar.setVisibility( View.VISIBLE );
			}
		}
	}

	/**
	 * Once faded out, the bar is hidden and made opaque again for the next page.
	 */
	private class ProgressBarFadeListener extends AnimatorListenerAdapter {

		@Override
		public void onAnimationEnd( Animator animation ) {
			progressBar.setVisibility( View.GONE );
			progressBar.setAlpha( 1f );
		}
	}

	private class UclWebViewClient extends WebViewClient {

		@Override
		public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {
			Timber.w( "onReceivedError() url %s, errorCode %s", failingUrl, errorCode );

			// On a connection error for a web page, step back and forward again to retry it.
			if ( errorCode == WebViewClient.ERROR_CONNECT
					&& failingUrl.startsWith( "http" ) ) {
				// Posted to the web view's queue so the back-then-forward pair runs after this
				// callback returns. The http prefix test matches http and https URLs but not the
				// cached file URI.
				webView.post( () -> {
					getReportActivity().webView.goBack();
					getReportActivity().webView.goForward();
				} );
			}
		}

		private ReportHtmlActivity getReportActivity() {
			return ReportHtmlActivity.this;
		}
	}

	@Override
	protected void onDestroy() {
		// Records a close_report event through apptentiveHelper before teardown.
		apptentiveHelper.engage( "close_report" );
		// Both clients are detached before super.onDestroy, so no late callback reaches
		// progressBar or webView of a destroyed activity.
		webView.setWebViewClient( null );
		webView.setWebChromeClient( null );
		super.onDestroy();
	}
}
