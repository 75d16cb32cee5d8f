/*
 * Shows the pages stored in the visited_pages table as a scrollable list that can be searched by
 * title, opened, copied or deleted one row or all at once. The history field is the one list the
 * adapter reads through its outer instance, so a search replaces it, a delete changes it in place,
 * and each change is followed by an adapter notification. Clicking a row or choosing open hands
 * its link to the main activity's browser manager. A back request restores the browser view and
 * removes this fragment.
 */
package app.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.MainActivity;
import com.drasavik.whatsappstatussaver.VDApp;

import app.ui.ActivityAwareFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives back requests from the main activity through its menu callback interface and tears
 * itself down in onBackRequested.
 */
public class HistoryFragment extends ActivityAwareFragment implements MainActivity.ActivityMenuCallback {

    public View rootView;
    public RecyclerView historyList;

    public EditText searchText;
    public HistoryDatabase historyDb;

    /**
     * Backing list for the adapter, newest visit first; it may hold search results rather than the
     * full table.
     */
    public List<HistoryItem> history;


    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState
    ) {

        setHasOptionsMenu(true);

        // The view and all its listeners are built only the first time; later calls return the
        // same rootView, so the list and search text survive the fragment's view being recreated.
        if (rootView == null) {
            VDApp.instance.mainActivityRef = this;
            rootView = inflater.inflate(R.layout.history, container, false);
            searchText = rootView.findViewById(R.id.historySearchText);
            ImageView searchIcon = rootView.findViewById(R.id.historySearchIcon);
            historyList = rootView.findViewById(R.id.rvHistoryList);
            ImageView deleteHistoryButton = rootView.findViewById(R.id.btn_delete_history);


            historyDb = new HistoryDatabase(getActivity());

            // Reads every stored visit, sorted on the time column descending, so index 0 is the
            // most recent page.
            Cursor historyCursor = historyDb.db.query("visited_pages", new String[]{"title", "link"}, null, null, null, null, "time DESC");
            // This local list shadows the field until it is assigned at the end of the loading
            // loop.
            List<HistoryItem> history = new ArrayList<>();

            while (historyCursor.moveToNext()) {
                HistoryItem item = new HistoryItem();

                item.title = historyCursor.getString(historyCursor.getColumnIndex("title"));
                item.url = historyCursor.getString(historyCursor.getColumnIndex("link"));

                history.add(item);
            }

            historyCursor.close();
            this.history = history;


            // The adapter keeps no data of its own; it reads the fragment's history field on every
            // count and bind.
            HistoryAdapter adapter = new HistoryAdapter();
            historyList.setAdapter(adapter);
            historyList.setLayoutManager(new LinearLayoutManager(getActivity()));


            deleteHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting from the table first and then clearing the list keeps the database
                    // and the shown rows in step, so updateEmptyState sees both empty and shows
                    // the no-history layout.
                    historyDb.db.execSQL("DELETE FROM visited_pages");
                    HistoryFragment.this.history.clear();
                    historyList.getAdapter().notifyDataSetChanged();
                    updateEmptyState();

                }
            });

            // search when the search icon is tapped
            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchHistory();
                }
            });

            final ImageView cancelHistorySearchButton = rootView.findViewById(R.id.history_search_cancel);
            cancelHistorySearchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchText.getText().clear();
                    searchHistory();
                }
            });

            // Only onTextChanged does work here: it shows the cancel button while the search box
            // holds anything other than whitespace.
            TextWatcher historyTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Trimming means a box holding just spaces still counts as empty, for example
                    // "   " hides the button.
                    if (s.toString().trim().length() == 0) {
                        cancelHistorySearchButton.setVisibility(View.GONE);
                    } else {
                        cancelHistorySearchButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            searchText.addTextChangedListener(historyTextWatcher);

            searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    searchHistory();
                    // Returning false leaves the key event unconsumed, so the editor's default
                    // handling still runs after the search.
                    return false;
                }
            });

            updateEmptyState();

        }
        return rootView;
    }

    /**
     * Hides the keyboard and reloads history filtered by the search text; the query and list swap
     * run only when some view in the activity has focus.
     */
    private void searchHistory() {
        if (getActivity().getCurrentFocus() != null) {
            IBinder windowToken = getActivity().getCurrentFocus().getWindowToken();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            // hide the soft keyboard of the focused window
            if (imm != null && windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }

            // The text is bound as an argument and wrapped in percent signs, so it matches
            // anywhere in the title; for example "news" matches "Daily News", since SQLite's LIKE
            // ignores ASCII case. An empty box gives "%%", which matches every row with a title.
            Cursor historyCursor = historyDb.db.query("visited_pages", new String[]{"title", "link"},
                    "title LIKE ?", new String[]{"%" + searchText.getText().toString() + "%"}, null, null, "time DESC");
            List<HistoryItem> results = new ArrayList<>();

            while (historyCursor.moveToNext()) {
                HistoryItem item = new HistoryItem();

                item.title = historyCursor.getString(historyCursor.getColumnIndex("title"));
                item.url = historyCursor.getString(historyCursor.getColumnIndex("link"));

                results.add(item);
            }

            historyCursor.close();
            // Replaces the field with a new list; notifyDataSetChanged is needed because the
            // adapter only learns the size and rows from the field when told to redraw.
            history = results;
            historyList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onBackRequested() {
        // The browser view is restored before the fragment is removed, so the screen under it is
        // shown again.
        getMainActivity().browserManager.restoreView();

        FragmentManager fm = getFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }


    /**
     * The search bar is hidden when nothing is listed and no visit is stored, so a search whose
     * rows were all deleted can still be cleared. This is called after delete-all and after a
     * single-row delete.
     */
    public final void updateEmptyState() {
        // Both checks are needed: an empty list alone can come from a search with no matches while
        // visits still exist in the table.
        if (history.isEmpty() && DatabaseUtils.queryNumEntries(historyDb.db, "visited_pages") == 0) {
            rootView.findViewById(R.id.llNoHistory).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.historySearchBar).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.llShowHistory).setVisibility(View.INVISIBLE);

        } else {
            rootView.findViewById(R.id.llNoHistory).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.historySearchBar).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.llShowHistory).setVisibility(View.VISIBLE);

        }

    }

    /**
     * Untyped RecyclerView adapter; each holder is cast to HistoryViewHolder in onBindViewHolder,
     * which matches the type onCreateViewHolder creates.
     */
    public class HistoryAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return history.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
            HistoryItem item = history.get(position);
            holder.titleView.setText(item.title);
            holder.subtitleView.setText(item.url);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryViewHolder(LayoutInflater.from(HistoryFragment.this.getActivity()).inflate(R.layout.history_item, parent, false));
        }

        /**
         * Each holder wires its own row click and menu; they look up the current item by
         * getAdapterPosition when clicked, not by the position it was bound at, so they follow
         * rows that have shifted after removals.
         */
        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView subtitleView;

            public HistoryViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.row_history_title);
                subtitleView = itemView.findViewById(R.id.row_history_subtitle);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMainActivity().browserManager.restoreView();

                        // Opens the clicked row's link in the browser after bringing the browser
                        // view back.
                        getMainActivity().browserManager.openUrl(getAdapter().getFragment().history.get(getAdapterPosition()).url);
                    }
                });

                itemView.findViewById(R.id.row_history_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is anchored to the row's menu icon and offers delete, open and
                        // copy.
                        final PopupMenu popup = new PopupMenu(HistoryFragment.this.getActivity(), v);

                        popup.getMenuInflater().inflate(R.menu.history_menu, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.history_delete) {

                                    HistoryFragment fragment = getAdapter().getFragment();
                                    // Deletes by link, so every stored visit with that URL is
                                    // removed from the table, not just the one this row shows.
                                    fragment.historyDb.db.delete("visited_pages", "link = ?", new String[]{fragment.history.get(getAdapterPosition()).url});

                                    // The row is removed from the list only after the database
                                    // delete, because that delete reads the URL from the list at
                                    // this position.
                                    getAdapter().getFragment().history.remove(getAdapterPosition());

                                    // Animates just this row out instead of redrawing the whole
                                    // list.
                                    getAdapter().notifyItemRemoved(getAdapterPosition());
                                    // Checks whether this was the last visit so the empty layout
                                    // can replace the list and search bar.
                                    updateEmptyState();

                                    return true;
                                } else if (item.getItemId() == R.id.history_open) {
                                    getMainActivity().browserManager.restoreView();

                                    getMainActivity().browserManager.openUrl(getAdapter().getFragment().history.get(getAdapterPosition()).url);

                                    return true;
                                } else if (item.getItemId() == R.id.history_copy) {
                                    // Shows a confirmation toast, then puts the row's link on the
                                    // system clipboard as plain text labelled "Copied URL".
                                    Toast.makeText(HistoryFragment.this.getActivity(), HistoryFragment.this.getString(R.string.copy_msg), Toast.LENGTH_SHORT).show();


                                    ((ClipboardManager) HistoryFragment.this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied URL", getAdapter().getFragment().history.get(getAdapterPosition()).url));
                                    return true;
                                }

                                return onMenuItemClick(item);
                            }
                        });

                        popup.show();
                    }
                });
            }

            /**
             * Gives the inner listeners access to the enclosing adapter instance, whose own
             * listeners would otherwise shadow HistoryAdapter.this.
             */
            final HistoryAdapter getAdapter() {
                return HistoryAdapter.this;
            }
        }

        /**
         * Lets holders reach the fragment's history list and database through the adapter.
         */
        final HistoryFragment getFragment() {
            return HistoryFragment.this;
        }

    }

}
