package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

/** A header or footer of the pull-to-refresh layout: the SmartRefresh kernel's component. */
public interface BaseAdListener extends RefreshComponent {
}
