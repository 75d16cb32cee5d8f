/*
 * RecyclerView adapter for a fixed list of video-site shortcut tiles, usable from MainActivity or
 * another AppCompatActivity. The constructor fills sites, and onCreateViewHolder picks a tile
 * layout by host type. onBindViewHolder draws the icon and name. Each holder's click listener
 * either drives MainActivity's browser in place or launches MainActivity with the target in a url
 * extra.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoSitesAdapter extends RecyclerView.Adapter {

    public AppCompatActivity activity;
    /**
     * Filled with four entries in the constructor. RecyclerView's position indexes straight into
     * it, and getItemCount reports its size.
     */
    public List<SiteItem> sites;

    public class SiteViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameView;
        public LinearLayout background;
        public CardView card;

        public SiteViewHolder(View view) {
            super(view);

            this.icon = view.findViewById(R.id.ivVideoSiteIcon);
            this.nameView = view.findViewById(R.id.ivVideoSiteName);
            this.background = view.findViewById(R.id.imageBackground);
            this.card = view.findViewById(R.id.cv_main);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Tiles are matched by exact, case-sensitive name. A tile carrying that name
                    // calls MainActivity.openWhatsapp instead of loading a URL.
                    if(getAdapter().sites.get(getAdapterPosition()).name.equals("Whatsapp")) {
                        if(VideoSitesAdapter.this.activity instanceof MainActivity) {
                            ((MainActivity)VideoSitesAdapter.this.activity).openWhatsapp();
                            return;
                        }
                        intent = new Intent(VideoSitesAdapter.this.activity, MainActivity.class);
                        // Outside MainActivity, the literal name itself goes in the url extra
                        // instead of an address.
                        intent.putExtra("url", "Whatsapp");
                    }
                    else {
                        ((EditText) VideoSitesAdapter.this.activity.findViewById(R.id.et_search_bar)).setText(getAdapter().sites.get(getAdapterPosition()).url);
                        if (VideoSitesAdapter.this.activity instanceof MainActivity) {
                            ((MainActivity) VideoSitesAdapter.this.activity).browserManager.resetBrowser();
                            ((MainActivity)getAdapter().activity).browserManager.openUrl(getAdapter().sites.get(getAdapterPosition()).url);
                            MainActivity mainActivity = (MainActivity) VideoSitesAdapter.this.activity;
                            mainActivity.homeContainer.setVisibility(View.GONE);
                            mainActivity.browserContainer.setVisibility(View.VISIBLE);
                            return;
                        }

                        // From any other host, MainActivity is started with the site's URL in the
                        // url extra.
                        intent = new Intent(VideoSitesAdapter.this.activity, MainActivity.class);
                        intent.putExtra("url", getAdapter().sites.get(getAdapterPosition()).url);
                    }
                    VideoSitesAdapter.this.activity.startActivity(intent);
                }
            });
        }

        /**
         * Gives the holder's listener the enclosing adapter, so it always reads the current sites
         * list and host.
         */
        VideoSitesAdapter getAdapter() {
            return VideoSitesAdapter.this;
        }
    }

    public VideoSitesAdapter(AppCompatActivity activity) {
        this.activity = activity;
        sites = new ArrayList<>();

        sites.add(new SiteItem(R.drawable.favicon_facebook, R.color.facebook, "Facebook", "https://facebook.com"));
        sites.add(new SiteItem(R.drawable.favicon_instagram, R.color.instagram, "Instagram", "https://www.instagram.com"));
        sites.add(new SiteItem(R.drawable.favicon_dailymotion, R.color.dailymotion, "Dailymotion", "https://www.dailymotion.com"));
        sites.add(new SiteItem(R.drawable.favicon_twitter, R.color.twitter, "Twitter", "https://twitter.com"));
    }

    public static class SiteItem {

        public int imageRes;
        public String name;
        public String url;

        public SiteItem(int imageRes, int colorRes, String name, String url) {
            this.imageRes = imageRes;
            this.name = name;
            this.url = url;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater;
        int layoutRes;
        // A MainActivity host gets video_sites_item and every other host gets
        // video_sites_item_main. The inflater comes from the parent's context either way.
        if(this.activity instanceof MainActivity){
            inflater = LayoutInflater.from(parent.getContext());
            layoutRes = R.layout.video_sites_item;
        }
        else {
            inflater = LayoutInflater.from(parent.getContext());
            layoutRes = R.layout.video_sites_item_main;
        }
        View view = inflater.inflate(layoutRes, parent, false);
        return new VideoSitesAdapter.SiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoSitesAdapter.SiteViewHolder holder = (VideoSitesAdapter.SiteViewHolder) viewHolder;

        VideoSitesAdapter.SiteItem item = sites.get(position);

        // Only the icon and name are bound. The URL is read from the list at click time, not
        // stored in the holder.
        holder.icon.setImageDrawable(holder.getAdapter().activity.getResources().getDrawable(item.imageRes));
        holder.nameView.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

}
