/*
 * make builds a new WebPage on every call, passing the overlay flag and null.
 */
package app.webview;

import org.jetbrains.annotations.NotNull;

/**
 * Делегат на создание
 */
public final class PageFactory {

    @NotNull
    public final WebPage make(boolean isOverlay) {
        return new WebPage(isOverlay, null);
    }
}
