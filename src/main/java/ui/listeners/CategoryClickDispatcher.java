/*
 * Two-argument function whose kind selects one of eight static comparisons spread over four
 * adapters, so one class can stand in for each. It returns whatever the chosen method returns for
 * the two objects.
 */
package ui.listeners;

import com.landetor.animatedcallscreen.ui.adapter.CallScreenSearchListAdapter;
import com.landetor.animatedcallscreen.ui.adapter.CallScreensListAdapter;
import com.landetor.animatedcallscreen.ui.adapter.CategoryListAdapter;
import com.landetor.animatedcallscreen.ui.adapter.SingleCallScreenPagerAdapter;

import kotlin.jvm.functions.Function2;

public final class CategoryClickDispatcher implements Function2 {
    public final int kind;

    public CategoryClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object other) {
        // Kinds 0 to 6 each pick their own method.
        switch (this.kind) {
            case 0:
                return CallScreenSearchListAdapter.itemsMatch(obj, other);
            case 1:
                return CallScreenSearchListAdapter.contentsMatch(obj, other);
            case 2:
                return CallScreensListAdapter.areItemsTheSame(obj, other);
            case 3:
                return CallScreensListAdapter.areContentsTheSame(obj, other);
            case 4:
                return CategoryListAdapter.areItemsTheSame(obj, other);
            case 5:
                return CategoryListAdapter.areContentsTheSame(obj, other);
            case 6:
                return SingleCallScreenPagerAdapter.isSameItem(obj, other);
            // Kind 7 and every value outside 0 to 6, negatives included, reach this branch.
            default:
                return SingleCallScreenPagerAdapter.isContentSame(obj, other);
        }
    }
}
