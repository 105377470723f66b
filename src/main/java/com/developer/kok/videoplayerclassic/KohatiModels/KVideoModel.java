/*
 * Holds one video entry's id, title, artist and location string; the fields are set once in the
 * constructor and only read afterwards, and Serializable lets an entry or a list of them pass
 * through Java serialization.
 */
package com.developer.kok.videoplayerclassic.KohatiModels;

import java.io.Serializable;

public class KVideoModel implements Serializable {
    private String videoUri, artist;
    private long id;
    private String title;

    public KVideoModel(long id, String title, String artist, String videoUri) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.videoUri = videoUri;
    }


    public String getVideoUri() {
        return videoUri;
    }

    public long getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }
}
