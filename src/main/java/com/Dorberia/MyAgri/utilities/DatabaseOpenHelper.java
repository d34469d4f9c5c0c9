/*
 * Builds the SQLite database on first open by running the statements of the bundled SQL script one
 * at a time. onCreate gathers lines until one ends in a semicolon, then executes the gathered text
 * as a single statement.
 */
package com.Dorberia.MyAgri.utilities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Creates the app's database from the schema and rows in assets/myagri.sql. Each statement in that
 * file ends with a semicolon at the end of a line.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "myagri.db";
    private static final String DATABASE_FILE = "myagri.sql";
    /**
     * Stays at 1 while onUpgrade is empty, so an existing database on a device is not rebuilt when
     * the script changes.
     */
    private static final int DATABASE_VERSION = 1;

    private final Context context;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DATABASE_FILE), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with -- are skipped only between statements.
                // Inside a statement every line is kept as part of the SQL sent to execSQL.
                if (statement.length() == 0 && (line.trim().isEmpty() || line.startsWith("--"))) {
                    continue;
                }
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // Wrapped in an unchecked exception because onCreate cannot throw IOException; a
            // missing or unreadable script stops creation.
            throw new IllegalStateException("cannot read " + DATABASE_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
