/*
 * Holds intent action names for creating a note, appending to one and deleting one. It also holds
 * the extra keys that carry a note's name, its text and a query for finding it.
 */
package app.actions;

import androidx.annotation.NonNull;

public class NoteActions {
    @NonNull
    public static final String ACTION_CREATE_NOTE = "com.google.android.gms.actions.CREATE_NOTE";
    @NonNull
    public static final String ACTION_APPEND_NOTE = "com.google.android.gms.actions.APPEND_NOTE";
    @NonNull
    public static final String ACTION_DELETE_NOTE = "com.google.android.gms.actions.DELETE_NOTE";
    @NonNull
    public static final String EXTRA_NAME = "com.google.android.gms.actions.extra.NAME";
    @NonNull
    public static final String EXTRA_TEXT = "com.google.android.gms.actions.extra.TEXT";
    @NonNull
    public static final String EXTRA_NOTE_QUERY =
            "com.google.android.gms.actions.extra.NOTE_QUERY";
}
