package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.NiscAlertBinding;
import coop.nisc.android.core.notification.NiscAlert;
import coop.nisc.android.core.notification.NiscNotification;
import coop.nisc.android.core.notification.NotificationStatus;
import coop.nisc.android.core.server.provider.NotificationProvider;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.widget.NotificationList;
import coop.nisc.android.core.util.UtilDate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The member's notifications, newest first, under the co-op's alerts. A tap marks a notification
 * read; a long press selects notifications to mark read, unread or delete; the toolbar's menu
 * does so for all of them. Every change is sent to the server.
 */
public class NotificationsFragment extends BaseFragment {
    private final CompositeDisposable loads = new CompositeDisposable();
    private NotificationList notificationList;
    private LinearLayout alertsView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alertsView = view.findViewById(R.id.notification_alerts);
        notificationList = view.findViewById(R.id.notification_inbox);
        notificationList.setNotificationStatusChangeListener(new NotificationList.NotificationStatusChangeListener() {
            @Override
            public void onStatusChanged(String id, NotificationStatus status) {
                sendStatus(id, status);
            }
        });
        ListView list = notificationList.getList();
        list.setOnItemClickListener((parent, row, position, id) -> notificationList.markRead(notificationList.getNotification(position)));
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        list.setMultiChoiceModeListener(new SelectionMode());
        addInboxMenu(requireActivity().findViewById(R.id.tool_bar));
        NotificationProvider provider = getInjector().getInstance(NotificationProvider.class);
        loads.add(Single.fromCallable(provider::getNotifications)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationList::addNotifications, this::showError));
        loads.add(Single.fromCallable(provider::getAlerts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAlerts, this::showError));
    }

    @Override
    public void onDestroyView() {
        loads.clear();
        super.onDestroyView();
    }

    /**
     * Mark all read, mark all unread and delete all, in the screen's toolbar.
     */
    private void addInboxMenu(Toolbar toolbar) {
        Menu menu = toolbar.getMenu();
        menu.clear();
        menu.add(Menu.NONE, R.string.notifications_mark_all_read, Menu.NONE, R.string.notifications_mark_all_read);
        menu.add(Menu.NONE, R.string.notifications_mark_all_unread, Menu.NONE, R.string.notifications_mark_all_unread);
        menu.add(Menu.NONE, R.string.notifications_delete_all, Menu.NONE, R.string.notifications_delete_all);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.notifications_mark_all_read) {
                notificationList.markAllRead();
            } else if (item.getItemId() == R.string.notifications_mark_all_unread) {
                notificationList.markAllUnread();
            } else {
                notificationList.deleteAll();
            }
            return true;
        });
    }

    private void showAlerts(List<NiscAlert> alerts) {
        for (NiscAlert alert : alerts) {
            NiscAlertBinding row = NiscAlertBinding.inflate(getLayoutInflater(), alertsView, true);
            row.niscNotificationTitle.setText(alert.getTitle());
            row.niscNotificationDetail.setText(alert.getDetail());
            row.niscNotificationDate.setText(UtilDate.getDateCreated(Calendar.getInstance(), alert.getTimeStamp()));
            if (alert.getIcon() == -1) {
                row.niscNotificationIcon.setVisibility(View.GONE);
            } else {
                row.niscNotificationIcon.setImageResource(alert.getIcon());
            }
        }
    }

    /**
     * Sent whether or not the screen stays; a failure is shown while it does.
     */
    private void sendStatus(String id, NotificationStatus status) {
        NotificationProvider provider = getInjector().getInstance(NotificationProvider.class);
        Single.fromCallable(() -> provider.updateStatus(id, status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> { }, this::showError);
    }

    private void showError(Throwable error) {
        if (!isAdded()) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        if (!(error instanceof Exception) || !activity.maybeHandleException((Exception) error)) {
            showMessageView(getString(R.string.notifications_error_title), error.getMessage(), false);
        }
    }

    /**
     * The contextual bar over selected notifications; the list's adapter keeps the selection.
     */
    private class SelectionMode implements AbsListView.MultiChoiceModeListener {

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            notificationList.getNotificationAdapter().selectView(position, checked);
            mode.setTitle(getString(R.string.notifications_selected, notificationList.getNotificationAdapter().getSelectedCount()));
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.add(Menu.NONE, R.string.notifications_mark_read, Menu.NONE, R.string.notifications_mark_read);
            menu.add(Menu.NONE, R.string.notifications_mark_unread, Menu.NONE, R.string.notifications_mark_unread);
            menu.add(Menu.NONE, R.string.notifications_delete, Menu.NONE, R.string.notifications_delete);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            SparseBooleanArray selected = notificationList.getNotificationAdapter().getSelectedItems();
            List<NiscNotification> notifications = new ArrayList<>();
            for (int i = 0; i < selected.size(); i++) {
                notifications.add(notificationList.getNotification(selected.keyAt(i)));
            }
            NiscNotification[] chosen = notifications.toArray(new NiscNotification[0]);
            if (item.getItemId() == R.string.notifications_mark_read) {
                notificationList.markRead(chosen);
            } else if (item.getItemId() == R.string.notifications_mark_unread) {
                notificationList.markUnread(chosen);
            } else if (item.getItemId() == R.string.notifications_delete) {
                notificationList.delete(chosen);
            } else {
                return false;
            }
            mode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            notificationList.getNotificationAdapter().clearSelectedItems();
        }
    }
}
