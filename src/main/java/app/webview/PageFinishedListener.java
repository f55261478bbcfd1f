package app.webview;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

/**
 * Контракт на завершение загрузки страницы
 */
public interface PageFinishedListener {

    /**
     * Метод вызывается при полной загрузке страницы
     *
     * @param view - веб вью, который загрузил страницу
     */
    public void onPageFinished(@NotNull WebView view);
}
