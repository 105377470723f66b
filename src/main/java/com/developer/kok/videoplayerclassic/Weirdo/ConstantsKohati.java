/*
 * Gathers shared string names and one int id in a single place, so every piece of code that uses
 * them refers to the same values. The nested ACTION and NOTIFICATION_ID classes only group
 * constants.
 */
package com.developer.kok.videoplayerclassic.Weirdo;

public class ConstantsKohati {

    /**
     * These are compile-time constants, so they are read as ConstantsKohati.ACTION.X without any
     * instance.
     */
    public class ACTION {
        public static final String MAIN_ACTION = "action_main";
        public static final String PREV_ACTION = "action-prev";
        public static final String PLAY_ACTION = "action_play";
        public static final String NEXT_ACTION = "action_next";
        public static final String STARTFOREGROUND_ACTION = "forground_action";
        public static final String STOPFOREGROUND_ACTION = "stop_forground_action";
        public static final String NOTIFACTION = "notifaction";
    }


    public class NOTIFICATION_ID {
        //Notification id of foreground service
        public static final int FOREGROUND_SERVICE = 101;
    }

    public static final String ACTION_PAUSE = "action_pause";


    public static final String BETTER_VIDEO_PLAYER_BRIGHTNESS = "screen_brightness";

    /**
     * These keys are static but not final, so any code may reassign them at run time and every
     * reader then sees the new value; unlike the final constants, they are not inlined at compile
     * time.
     */
    public static String songesList = "songs_list";
    public static String videsongsList = "vedioSongs";
    public static String songePosssition = "song_possition";
    public static String videoSongPoss = "VedioPossition";
    public static String addtofvrt = "fvrt_songs";
    public static String uri = "uri";
    public static String notifaction = "notifaction";
}
