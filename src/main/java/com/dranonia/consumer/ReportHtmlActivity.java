package com.dranonia.consumer;

import a.b.h.a.a.a_2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindView;

import i.a.b_2;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a report, passed in as an HTML string, in a WebView with JavaScript on.
 */
public class ReportHtmlActivity extends TheBaseActivity {

	@BindView( R.id.progressBar ) public ProgressBar progressBar;
	@BindView( R.id.webView ) public WebView webView;
	@BindView( R.id.toolbar ) public Toolbar toolbar;
	@BindColor( R.color.uclRed ) int progressBarColor;

	public static Intent createIntent( Context context, String vehicleName, String reportHtml ) {
		Intent intent = new Intent( context, ReportHtmlActivity.class );
		intent.putExtra( "vehicle_name", vehicleName );
		intent.putExtra( "report_html", reportHtml );
		return intent;
	}

	/**
	 * Writes into the app-private file "report.html", overwriting any earlier report, and returns
	 * a file URI for loadUrl. The bytes use the platform default charset.
	 */
	private String saveHtmlToCache( String html ) throws IOException {
		b_2.a( "saveFileToCache()" );
		String fileName = "report.html";
		FileOutputStream fos = openFileOutput( fileName, MODE_PRIVATE );
		fos.write( html.getBytes() );
		fos.close();
		return Uri.fromFile( getFileStreamPath( fileName ) ).toString();
	}

	/**
	 * Fallback when the file write fails. It percent-escapes characters that loadData would treat
	 * as URL syntax, e.g. "50% off #1?" becomes "50%25 off %231%3f".
	 */
	private String escapeUrlChars( String htmlData ) {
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
					escapedBuilder.append( "%27" );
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
		setContentView( R.layout.activity_report_html );
		webView.getSettings().setJavaScriptEnabled( true );
		a_2.a( progressBar.getProgressDrawable(), progressBarColor );
		webView.setWebChromeClient( new ProgressChromeClient() );
		webView.setWebViewClient( new UclWebViewClient() );
		String html = getIntent().getStringExtra( "report_html" );

		// Only the first creation loads the HTML. After recreation the WebView state comes from
		// onRestoreInstanceState instead.
		if ( savedInstanceState == null ) {
			if ( html != null ) {
				try {
					webView.loadUrl( saveHtmlToCache( html ) );
				} catch ( IOException e ) {
					b_2.a( e );
					webView.loadData( escapeUrlChars( html ), "text/html", "utf-8" );
				}
			} else {
				// Without HTML there is nothing to show, so the activity closes.
				finish();
			}
		}
	}

	@Override
	protected void onRestoreInstanceState( Bundle savedInstanceState ) {
		super.onRestoreInstanceState( savedInstanceState );

		if ( savedInstanceState != null ) {
			// Restores the history that saveState stored in onSaveInstanceState.
			webView.restoreState( savedInstanceState );
		}
	}

	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		// The WebView state is written before super so it is part of the saved bundle.
		webView.saveState( outState );
		outState.putString( "last_url", webView.getUrl() );
		super.onSaveInstanceState( outState );
	}

	@Override
	protected void onPostCreate( Bundle savedInstanceState ) {
		super.onPostCreate( savedInstanceState );
		setToolbarTitle( getIntent().getStringExtra( "vehicle_name" ) );
	}

	@Override
	protected boolean shouldShowBackArrow() {
		return true;
	}

	class ProgressChromeClient extends WebChromeClient {

		private ProgressChromeClient() {}

		@Override
		public void onProgressChanged( WebView view, int newProgress ) {
			b_2.b( "onProgressChanged(): %s", newProgress );
			progressBar.setProgress( newProgress );

			// At 100 the bar fades to transparent over 50 ms. Any lower value sets it visible.
			if ( newProgress == 100 ) {
				ObjectAnimator anim = ObjectAnimator.ofFloat( progressBar, "alpha", 0f );
				anim.addListener( new ProgressBarFadeListener( this ) );
				anim.setDuration( 50 );
				anim.start();
			} else {
				progressBar.setVisibility( View.VISIBLE );
			}
		}
	}

	private class UclWebViewClient extends WebViewClient {

		@Override
		public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {
			b_2.a( "onReceivedError() url %s, errorCode %s", failingUrl, errorCode );

			// On a connection error for a web page, step back and forward again to retry it.
			if ( errorCode == WebViewClient.ERROR_CONNECT
					&& failingUrl.startsWith( "http" ) ) {
				// Posting runs the back/forward step after this callback returns, on the WebView's
				// thread.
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
		analyticsTracker.trackEvent( "close_report" );
		// Clients are removed before super.onDestroy, so later WebView callbacks no longer reach
		// this activity.
		webView.setWebViewClient( null );
		webView.setWebChromeClient( null );
		super.onDestroy();
	}
}
