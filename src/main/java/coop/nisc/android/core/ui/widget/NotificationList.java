/*
 * Shows notifications newest first in a ListView backed by the inner NotificationAdapter, and lets
 * callers add, mark and delete them. Adding sorts by creation time, descending, and then calls
 * dataChanged, which tells the optional NotificationListener and refreshes the adapter. The mark
 * and delete methods change each notification's status in place and report every real change to
 * the optional NotificationStatusChangeListener. The adapter also keeps a set of selected
 * positions, which getView uses to tint rows. Every method reaches the adapter by casting
 * listView.getAdapter(), so the adapter installed in initLayout must stay in place.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.notification.NiscNotification;
import coop.nisc.android.core.notification.NotificationStatus;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilPrimaryColors;
import coop.nisc.android.core.util.UtilString;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class NotificationList extends LinearLayout {

    /**
     * Sorts newest first because it compares o2 to o1, the reverse of ascending order: created
     * times 300, 100, 200 sort as 300, 200, 100.
     */
    private static class NotificationCreatedDescComparator implements Comparator<NiscNotification> {

        @Override
        public int compare(NiscNotification o1, NiscNotification o2) {
            return Long.valueOf(o2.getCreatedDateTime()).compareTo(o1.getCreatedDateTime());
        }
    }

    public NotificationList(Context context) {
        super(context);
        init();
    }

    public NotificationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotificationList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The comparator holds no state, so one shared instance serves every sort call in this class.
     */
    public static final NotificationCreatedDescComparator NOTIFICATION_CREATED_DESC_COMPARATOR = new NotificationCreatedDescComparator();

    private ListView listView;
    private NotificationStatusChangeListener notificationStatusChangeListener;
    private CoopDetail coopDetail;
    private NotificationListener listener;

    public interface NotificationListener {
        void dataChanged();
    }

    /**
     * Receives one call per notification whose status these methods change: READ or UNREAD from
     * the mark methods and EXPIRED from the delete methods.
     */
    public abstract static class NotificationStatusChangeListener {

        public abstract void onStatusChanged(String id, NotificationStatus status);
    }

    /**
     * Each of the three constructors calls this. It reads the coop detail through the injector
     * before the layout is built.
     */
    private void init() {
        coopDetail = SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).getCoopDetail();
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.notification_list, this);

        listView = findViewById(R.id.notification_list);
        // The ListView shows this view from the inflated layout whenever the adapter holds no
        // items.
        listView.setEmptyView(findViewById(android.R.id.empty));

        // The adapter starts with an empty list. Every later method casts getAdapter() back to
        // NotificationAdapter and relies on this instance.
        NotificationAdapter adapter = new NotificationAdapter(getContext());
        listView.setAdapter(adapter);
    }

    public void setNotificationStatusChangeListener(NotificationStatusChangeListener notificationStatusChangeListener) {
        this.notificationStatusChangeListener = notificationStatusChangeListener;
    }

    public void setNotificationListener(NotificationListener listener) {
        this.listener = listener;
    }

    public final ListView getList() {
        return listView;
    }

    /**
     * Tells the outside listener first, then the adapter. The adapter's observer in turn
     * invalidates the list's rows so they redraw.
     */
    private void dataChanged() {
        if (listener != null) {
            listener.dataChanged();
        }
        ((NotificationAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Keeps the item at its current index. getPosition matches by equals, so the notification must
     * already be in the adapter; otherwise it returns -1 and the insert at -1 throws.
     * ArrayAdapter's remove and insert notify the adapter's observers themselves, but the
     * NotificationListener is not called here.
     */
    public void updateNotification(NiscNotification niscNotification) {
        NotificationAdapter notificationAdapter = (NotificationAdapter) listView.getAdapter();
        final int position = notificationAdapter.getPosition(niscNotification);
        notificationAdapter.remove(niscNotification);
        notificationAdapter.insert(niscNotification, position);
    }

    /**
     * Sorting after the add puts the new item at its place by creation time rather than at the
     * end.
     */
    public void addNotification(NiscNotification notification) {
        ((NotificationAdapter) listView.getAdapter()).add(notification);
        ((NotificationAdapter) listView.getAdapter()).sort(NOTIFICATION_CREATED_DESC_COMPARATOR);
        dataChanged();
    }

    public void addNotifications(List<NiscNotification> namedNotifications) {
        ((NotificationAdapter) listView.getAdapter()).addAll(namedNotifications);
        ((NotificationAdapter) listView.getAdapter()).sort(NOTIFICATION_CREATED_DESC_COMPARATOR);
        dataChanged();
    }

    public NotificationAdapter getNotificationAdapter() {
        return (NotificationAdapter) listView.getAdapter();
    }

    public NiscNotification getNotification(int position) {
        NotificationAdapter notifications = (NotificationAdapter) listView.getAdapter();
        return notifications.getItem(position);
    }

    /**
     * Maps a row back to its notification through the id cached in the row's ViewHolder, not
     * through its position, because rows are recycled. Scans the items linearly and returns null
     * when the id is null or matches no item.
     */
    NiscNotification getNotification(View notificationView) {
        int numberOfNotifications = listView.getAdapter().getCount();
        String id = ((NotificationAdapter.ViewHolder) notificationView.getTag()).id;

        for (int i = 0; i < numberOfNotifications; i++) {
            NotificationAdapter notificationAdapter = (NotificationAdapter) listView.getAdapter();
            final NiscNotification niscNotification = notificationAdapter.getItem(i);
            if (id != null && id.equals(niscNotification.getNotificationId())) {
                return niscNotification;
            }
        }
        return null;
    }

    /**
     * Counts the adapter items whose isRead() is false and returns 0 for an empty list.
     */
    int getUnreadNotificationCount() {
        int notificationCount = 0;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            NotificationAdapter notificationAdapter = (NotificationAdapter) listView.getAdapter();
            final NiscNotification niscNotification = notificationAdapter.getItem(i);
            if (!niscNotification.isRead()) {
                notificationCount++;
            }
        }
        return notificationCount;
    }

    /**
     * Only notifications whose status really changes are reported, so already-read ones are
     * skipped. dataChanged runs once after the loop, even when nothing changed or no arguments
     * were passed.
     */
    public void markRead(NiscNotification... notifications) {
        for (NiscNotification notification : notifications) {
            if (!notification.isRead()) {
                notification.setStatus(NotificationStatus.READ);
                if (notificationStatusChangeListener != null) {
                    notificationStatusChangeListener.onStatusChanged(notification.getNotificationId(), NotificationStatus.READ);
                }
            }
        }
        dataChanged();
    }

    /**
     * Mirror of markRead: only read notifications are switched to UNREAD and reported.
     */
    public void markUnread(NiscNotification... notifications) {
        for (NiscNotification notification : notifications) {
            if (notification.isRead()) {
                notification.setStatus(NotificationStatus.UNREAD);
                if (notificationStatusChangeListener != null) {
                    notificationStatusChangeListener.onStatusChanged(notification.getNotificationId(), NotificationStatus.UNREAD);
                }
            }
        }
        dataChanged();
    }

    /**
     * The count is taken once before the loop. That holds because the loop only changes statuses
     * and never removes items.
     */
    public void markAllRead() {
        int total = listView.getAdapter().getCount();
        for (int position = 0; position < total; position++) {
            NotificationAdapter notificationAdapter = (NotificationAdapter) listView.getAdapter();
            final NiscNotification notification = notificationAdapter.getItem(position);
            if (!notification.isRead()) {
                notification.setStatus(NotificationStatus.READ);
                if (notificationStatusChangeListener != null) {
                    notificationStatusChangeListener.onStatusChanged(notification.getNotificationId(), NotificationStatus.READ);
                }
            }
        }
        dataChanged();
    }

    public void markAllUnread() {
        int total = listView.getAdapter().getCount();
        for (int i = 0; i < total; i++) {
            NotificationAdapter notificationAdapter = (NotificationAdapter) listView.getAdapter();
            final NiscNotification notification = notificationAdapter.getItem(i);
            if (notification.isRead()) {
                notification.setStatus(NotificationStatus.UNREAD);
                if (notificationStatusChangeListener != null) {
                    notificationStatusChangeListener.onStatusChanged(notification.getNotificationId(), NotificationStatus.UNREAD);
                }
            }
        }
        dataChanged();
    }

    /**
     * Removes each notification by equals and reports it as EXPIRED. The listener is called even
     * if the notification was not in the adapter.
     */
    public void delete(NiscNotification... notifications) {
        for (NiscNotification notification : notifications) {
            ((NotificationAdapter) listView.getAdapter()).remove(notification);
            if (notificationStatusChangeListener != null) {
                notificationStatusChangeListener.onStatusChanged(notification.getNotificationId(), NotificationStatus.EXPIRED);
            }
        }
        dataChanged();
    }

    /**
     * Reports every item as EXPIRED before clearing, because the items can no longer be read from
     * the adapter after clear().
     */
    public void deleteAll() {
        int total = listView.getAdapter().getCount();
        for (int i = 0; i < total; i++) {
            NotificationAdapter notificationAdapter = (NotificationAdapter) listView.getAdapter();
            final NiscNotification notification = notificationAdapter.getItem(i);
            if (notificationStatusChangeListener != null) {
                notificationStatusChangeListener.onStatusChanged(notification.getNotificationId(), NotificationStatus.EXPIRED);
            }
        }
        ((NotificationAdapter) listView.getAdapter()).clear();
        dataChanged();
    }

    /**
     * Draws each notification row. It also tracks selected rows by list position, for callers that
     * select several notifications at once.
     */
    public final class NotificationAdapter extends ArrayAdapter<NiscNotification> {
        private final Context context;
        private SparseBooleanArray selectedItems;

        private NotificationAdapter(Context context) {
            super(context, R.layout.nisc_notification, new ArrayList<NiscNotification>());
            this.context = context;
            // On every change the observer invalidates the list's rows, so read colours and the
            // selection tint redraw on the rows already on screen.
            DataSetObserver observer = new DataSetObserver() {

                @Override
                public void onChanged() {
                    super.onChanged();
                    listView.invalidateViews();
                }
            };
            this.registerDataSetObserver(observer);
            // Selection is keyed by position, not by notification. Sorting, adding or removing
            // items does not move existing selection entries.
            selectedItems = new SparseBooleanArray();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            View view;
            // Inflates a row and looks up its child views only when no recycled view is offered.
            // The lookups are cached in the view's tag and reused for recycled rows.
            if (convertView == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.nisc_notification, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.iconBackground = view.findViewById(R.id.alert_icon_container);
                viewHolder.icon = view.findViewById(R.id.nisc_notification_icon);
                viewHolder.title = view.findViewById(R.id.nisc_notification_title);
                viewHolder.detail = view.findViewById(R.id.nisc_notification_detail);
                viewHolder.date = view.findViewById(R.id.nisc_notification_date);
                viewHolder.cardRoot = view.findViewById(R.id.card_root);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            NiscNotification notification = getItem(position);

            // The id is stored so getNotification(View) can find this row's notification later.
            viewHolder.id = notification.getNotificationId();
            // A null or empty title is replaced by a string resource so the row never shows a
            // blank title.
            viewHolder.title.setText(UtilString.isNullOrEmpty(notification.getTitle()) ? getResources().getString(R.string.home_text_notification_drawer_empty) : notification.getTitle());
            viewHolder.detail.setText(notification.getDetail());
            long createdTime = notification.getCreatedDateTime();
            Calendar createdCal = Calendar.getInstance();
            viewHolder.date.setText(UtilDate.getDateCreated(createdCal, createdTime));

            // Both branches set the icon background, the icon alpha and both text colours. A
            // recycled row would otherwise keep the look of the notification it showed before.
            // Read rows are greyed with 65% icon alpha; unread rows use the primary colour and
            // black text.
            if (notification.isRead()) {
                viewHolder.iconBackground.setBackgroundColor(context.getResources().getColor(R.color.dark_light_gray));
                viewHolder.icon.setAlpha(.65f);
                viewHolder.title.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.detail.setTextColor(getResources().getColor(R.color.dark_gray));
            } else {
                viewHolder.iconBackground.setBackgroundColor(Color.parseColor(UtilPrimaryColors.Companion.getPrimaryColor()));
                viewHolder.icon.setAlpha(1f);
                viewHolder.title.setTextColor(Color.BLACK);
                viewHolder.detail.setTextColor(Color.BLACK);
            }

            // Colour 0 is fully transparent, which clears the tint on a recycled row that is no
            // longer selected.
            viewHolder.cardRoot.setBackgroundColor(selectedItems.get(position) ?
                    getResources().getColor(R.color.smart_hub_translucent_dark_purple) : 0);

            return view;
        }

        public void toggleSelection(final int position) {
            selectView(position, !selectedItems.get(position));
        }

        /**
         * Replaces the array instead of clearing it, so an array obtained earlier from
         * getSelectedItems keeps the old selection.
         */
        public void clearSelectedItems() {
            selectedItems = new SparseBooleanArray();
            notifyDataSetChanged();
        }

        /**
         * Deselecting deletes the key instead of storing false, so the array holds only selected
         * positions.
         */
        public void selectView(int position, boolean value) {
            if (value) {
                selectedItems.put(position, true);
            } else {
                selectedItems.delete(position);
            }
            notifyDataSetChanged();
        }

        /**
         * Equals the number of selected rows as long as only selectView fills the array. An array
         * passed to setSelectedItems may also hold false entries, and size counts them too.
         */
        public int getSelectedCount() {
            return selectedItems.size();
        }

        public SparseBooleanArray getSelectedItems() {
            return selectedItems;
        }

        /**
         * Does not call notifyDataSetChanged, so rows keep their old tint until the next refresh.
         */
        public void setSelectedItems(SparseBooleanArray selectedItems) {
            this.selectedItems = selectedItems;
        }

        class ViewHolder {
            ViewGroup cardRoot;
            RelativeLayout iconBackground;
            ImageView icon;
            TextView title;
            TextView date;
            TextView detail;
            String id;
        }
    }
}
