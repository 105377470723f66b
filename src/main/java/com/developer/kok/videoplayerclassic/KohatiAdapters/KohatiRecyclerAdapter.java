/*
 * Shows a list of video entries as rows of title and artist and reports row taps to one registered
 * listener. The adapter keeps the caller's list and binds each row by position from it, and each
 * holder's click hands that whole list and the row's adapter position to the listener.
 */
package com.developer.kok.videoplayerclassic.KohatiAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.kok.videoplayerclassic.KohatiModels.KVideoModel;
import com.developer.kok.videoplayerclassic.R;

import java.util.ArrayList;

public class KohatiRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener itemClickListener;
    public Context context;
    public ArrayList<KVideoModel> list;

    public KohatiRecyclerAdapter(Context context, ArrayList<KVideoModel> list) {
        this.context = context;
        this.list = list;
    }


    public interface OnItemClickListener {
        void onClick(ArrayList<KVideoModel> list,int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params set on the row's root in the XML
        // are not applied.
        return new VideoSongHolder(LayoutInflater.from(context).inflate(R.layout.item_video_song, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoSongHolder myholder = (VideoSongHolder) holder;
        myholder.song_artist.setText(list.get(position).getArtist());
        myholder.song_title.setText(list.get(position).getTitle());
        myholder.song_title.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public class VideoSongHolder extends RecyclerView.ViewHolder {

        TextView song_title, song_artist;
        RelativeLayout ll_main;

        public VideoSongHolder(View itemView) {
            super(itemView);

            song_title = itemView.findViewById(R.id.song_title);
            song_artist = itemView.findViewById(R.id.song_artist);
            ll_main = itemView.findViewById(R.id.ll_main);

            // The listener is read at click time, so setOnItemClickListener must have been called
            // before any row is tapped; the position can be RecyclerView.NO_POSITION while the row
            // is being laid out or removed.
            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(list,VideoSongHolder.this.getAdapterPosition());
                }
            });

        }
    }

}
