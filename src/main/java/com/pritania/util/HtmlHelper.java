package com.pritania.util;

public class HtmlHelper {

    /**
     * Wraps an HTML fragment in a page sized to the WebView, with images no wider than the screen.
     */
    public static String getHtmlData(String body) {
        // body is inserted unchanged, so it must already be HTML. height:auto keeps an image's
        // proportions when max-width shrinks it.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + body + "</body></html>";
    }
}
