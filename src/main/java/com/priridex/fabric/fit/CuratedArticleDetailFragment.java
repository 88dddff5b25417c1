/*
 * Shows one curated article in a WebView that slides up over a container and sits on the back
 * stack; the URL comes from the fragment arguments. Each page the WebView starts, finishes or is
 * sent to is compared with that URL by isSameArticle, which compares the last path segments. On
 * the article itself the toolbar shows a close icon with no title and the host's floating social
 * bar is shown. On any other page the toolbar shows that page's title and a back arrow that walks
 * the WebView history before closing. The host activity must be a DetailActivity, since several
 * steps cast to it.
 */
package com.priridex.fabric.fit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.pel.android.Event;

public class CuratedArticleDetailFragment extends Fragment {

    public static final String FRAGMENT_TAG = "CuratedArticleFragment";
    public String curatedArticleUrl;
    public Toolbar toolbar;

    /**
     * Builds a new fragment with the given bundle as its arguments and swaps it into the container
     * with the given id, tagged FRAGMENT_TAG. Adding it to the back stack lets the back button pop
     * it. commitAllowingStateLoss lets the commit go through even after the activity's state is
     * saved, but then the transaction can be lost if that state is restored.
     */
    public static void show(FragmentManager fm, Bundle output, int id) {
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment params = new CuratedArticleDetailFragment();

        params.setArguments(output);

        // The four animations are enter, exit, pop-enter and pop-exit, so the fragment slides up
        // when shown and back down when popped.
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down,
                R.anim.slide_in_up, R.anim.slide_out_down);
        transaction.replace(id, params, FRAGMENT_TAG);
        transaction.addToBackStack(FRAGMENT_TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, as when the fragment is created other than through show,
        // curatedArticleUrl stays null.
        Bundle args = getArguments();

        if (args != null) {
            curatedArticleUrl = args.getString("curated_article_url");
        }

        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_curated_article, container, false);
        toolbar = rootView.findViewById(R.id.curated_toolbar);
        // Starts with the close icon; onPageStarted swaps it for a back arrow when the user leaves
        // the article.
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null));
        ((DetailActivity) getActivity()).setSupportActionBar(toolbar);
        ProgressBar progressBar = rootView.findViewById(R.id.curated_article_horizontal_progress);
        WebView webView = rootView.findViewById(R.id.curated_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With multiple windows off and no automatic window opening, pages cannot spawn new
        // windows, so all browsing stays in this one WebView.
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        WebViewClient webViewClient = new ArticleWebViewClient();
        // The constructor hides the progress bar until the first progress report arrives.
        ProgressWebChromeClient webChromeClient = new ProgressWebChromeClient(progressBar);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(curatedArticleUrl);

        return rootView;
    }


    /**
     * Handles page events: it switches the toolbar between article mode and browsing mode, shows
     * or hides the social bar, and tracks an event when the article finishes loading.
     */
    public final class ArticleWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The event is tracked only while the activity is alive and only when the finished
            // page is the article. The swapped argument order does not matter because the segment
            // comparison is symmetric.
            if (CentralUtils.isActivityAlive(getActivity())
                    && isSameArticle(CuratedArticleDetailFragment.this, url, curatedArticleUrl)) {
                Event event = new Event();
                PelManager.instance.trackEvent(event);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(final WebView webView, String url, Bitmap favicon) {

            super.onPageStarted(webView, url, favicon);

            // The toolbar and resources need an attached activity, so nothing changes after it is
            // gone.
            if (CentralUtils.isActivityAlive(getActivity())) {
                // The user has left the article, so navigation becomes a back arrow.
                if (!isSameArticle(CuratedArticleDetailFragment.this, curatedArticleUrl, url)) {
                    toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Steps back through the WebView history one page at a time, and
                            // closes the fragment only when no history is left.
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                CuratedArticleDetailFragment.popAndRefresh(CuratedArticleDetailFragment.this);
                            }
                        }
                    });
                } else {
                    // Back on the article: this clears any title onReceivedTitle set for another
                    // page and restores the close action.
                    toolbar.setTitle("");
                    toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null));
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CuratedArticleDetailFragment.popAndRefresh(CuratedArticleDetailFragment.this);
                        }
                    });
                }
            }

        }

        /**
         * Returning true after loading the URL here keeps every link inside this WebView instead
         * of handing it to another app. The social bar is visible only when the target is the
         * article.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (CentralUtils.isActivityAlive(getActivity())) {
                if (!isSameArticle(CuratedArticleDetailFragment.this, url, curatedArticleUrl)) {
                    ((DetailActivity) getActivity()).showFloatingSocialBar(false);
                } else {
                    ((DetailActivity) getActivity()).showFloatingSocialBar(true);
                }
            }
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Dismisses page dialogs and drives the horizontal progress bar and the toolbar title.
     */
    public final class ProgressWebChromeClient extends WebChromeClient {

        public final ProgressBar progressBar;

        public ProgressWebChromeClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Each JavaScript alert, prompt and confirm is cancelled without any UI. Returning
            // true tells the WebView the dialog was handled, so no default dialog appears. A
            // cancelled confirm reports false to the page, and a cancelled prompt reports null.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            result.cancel();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Progress runs from 0 to 100. For example, 40 shows the bar at 40, and 100 hides it.
            if (progress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            } else {
                progressBar.setVisibility(View.GONE);
            }

            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

            if (CentralUtils.isActivityAlive(getActivity())) {
                // Only pages other than the article set the toolbar title, so the article keeps
                // the empty title set in onPageStarted.
                if (!isSameArticle(CuratedArticleDetailFragment.this, view.getUrl(), curatedArticleUrl)) {
                    toolbar.setTitle(title);
                }
            }
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);
        }
    }

    // Two URLs point to the same article when their last path segments match.
    public static boolean isSameArticle(CuratedArticleDetailFragment fragment, String url1, String url2) {
        // String.split drops trailing empty strings, so "a/b/42/" and "c/42" both end in "42" and
        // match. "a/42" and "a/42?x=1" do not match, because a query string stays part of the last
        // segment.
        String[] arrayURL1 = url1.split("/");
        String[] arrayURL2 = url2.split("/");
        String lastElement1 = arrayURL1[arrayURL1.length - 1];
        String lastElement2 = arrayURL2[arrayURL2.length - 1];
        return lastElement1.equals(lastElement2);
    }

    /**
     * Pops the top back-stack entry, which is this fragment when it is on top. It then refreshes
     * the options menu, shows the social bar again and calls the activity's initActionBar, since
     * onCreateView made this fragment's toolbar the support action bar.
     */
    public static void popAndRefresh(CuratedArticleDetailFragment fragment) {
        if (CentralUtils.isActivityAlive(fragment.getActivity())) {
            if (fragment.getActivity().getSupportFragmentManager() != null) {
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                fragment.getActivity().invalidateOptionsMenu();
                ((DetailActivity) fragment.getActivity()).showFloatingSocialBar(true);
                ((DetailActivity) fragment.getActivity()).initActionBar();
            }
        }
    }
}
