// Stand-in for the maker's listener interface: view clicks plus BRVAH item and item-child clicks.
package stark.common.basic.event;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface IEventStatListener extends View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
}
