/*
 * Serves as the shared data-access layer over one SQLite database of pesticide, fertilizer, pest
 * (OPT) and reference tables, turning queries into lists, HashMaps, string arrays, booleans or
 * open cursors. A caller gets the single instance from getInstance and must call open before any
 * query method, because every query reads the database field that open fills; close releases it.
 * Most pesticide list methods copy each row into a HashMap keyed data1, data2, ... by column
 * position and close their cursor. The rows helper keys its maps by column name instead. Several
 * boolean methods query the same table and columns as a data method and report only whether any
 * row matched. Methods that return a Cursor leave closing it to the caller.
 */
package com.Dorberia.MyAgri.utilities;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers share one lazily created instance; nothing here ever resets it, so the helper built on
 * the first call serves the whole process.
 */
public class DatabaseAccess {
    /**
     * Built once in the constructor and reused by every call to open.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Null until open first runs, and any query method used before then throws a
     * NullPointerException. close leaves the field set, so after close it refers to a closed
     * database until open is called again.
     */
    private SQLiteDatabase database;
    private static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Only the context passed on the first call builds the helper; later calls return the same
     * object and ignore their argument.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * SQLiteOpenHelper caches the connection it opens, so calling open again while the database is
     * open hands back the same object. It asks for a writable database even though every query in
     * this class is a SELECT.
     */
    public void open() {
        this.database = this.openHelper.getWritableDatabase();
    }

    /**
     * Does nothing if open has never run. After this call, queries fail until open is called
     * again.
     */
    public void close() {
        if (this.database != null) {
            this.database.close();
        }
    }

    // distinct, non-empty values of the column that belongs to the chosen filter category
    public List<String> getAllData(String FltrKategori) {
        List<String> labels = new ArrayList<String>();
        String selectQuery;

        // Categories are compared case-insensitively, and the six strings differ, so at most one
        // block runs. An unrecognized category leaves the list empty rather than throwing.
        if (FltrKategori.equalsIgnoreCase("Komoditas")) {
            // DISTINCT and the output use the trimmed value, but the != '' test uses the raw
            // column. So ' Padi' and 'Padi' collapse to one label, and a value made only of spaces
            // passes the test and comes back as an empty string.
            selectQuery = "SELECT DISTINCT TRIM(komoditas) FROM tabel_pestisida WHERE komoditas != '' ORDER BY komoditas ASC";
            Cursor cursor = database.rawQuery(selectQuery, null);
            // On an empty result moveToFirst returns false and isAfterLast is already true, so the
            // loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                labels.add(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }
        if (FltrKategori.equalsIgnoreCase("Nama umum OPT sasaran")) {
            selectQuery = "SELECT DISTINCT TRIM(nama_umum) FROM tabel_pestisida WHERE nama_umum != '' ORDER BY nama_umum ASC";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                labels.add(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }
        if (FltrKategori.equalsIgnoreCase("Nama bahan aktif pestisida")) {
            selectQuery = "SELECT DISTINCT TRIM(bahan_aktif) FROM tabel_pestisida WHERE bahan_aktif != '' ORDER BY bahan_aktif ASC";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                labels.add(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }
        if (FltrKategori.equalsIgnoreCase("Nama dagang pestisida")) {
            selectQuery = "SELECT DISTINCT TRIM(merek_dagang) FROM tabel_pestisida WHERE merek_dagang != '' ORDER BY merek_dagang ASC";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                labels.add(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }
        if (FltrKategori.equalsIgnoreCase("Kode cara kerja pestisida")) {
            selectQuery = "SELECT DISTINCT TRIM(kode_cara_kerja) FROM tabel_pestisida WHERE kode_cara_kerja != '' ORDER BY kode_cara_kerja ASC";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                labels.add(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }
        if (FltrKategori.equalsIgnoreCase("Tingkat bahaya pestisida")) {
            selectQuery = "SELECT DISTINCT TRIM(tingkat_bahaya) FROM tabel_pestisida WHERE tingkat_bahaya != '' ORDER BY tingkat_bahaya ASC";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                labels.add(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }

        return labels;
    }


    /**
     * Returns pesticide rows for a commodity (value1) and target pest (value2), optionally
     * narrowed by one more column chosen by FltrKategori and matched against filterValue. Values
     * are stored as data1, data2, ... in SELECT order. The filtered column is left out of each
     * query, so a key's meaning depends on the branch: data1 is merek_dagang with no filter but
     * bahan_aktif under the trade-name filter. filterValue is dereferenced before any null check,
     * so it must not be null.
     */
    public ArrayList<HashMap<String, String>> getAllPestisidaData
            (String value1, String value2,String FltrKategori, String filterValue) {
        ArrayList<HashMap<String, String>> stringArrayList = new ArrayList<>();

        // An empty filterValue means no extra filter: both the trimmed commodity and the trimmed
        // pest must equal the arguments, and eight columns come back as data1..data8.
        if (filterValue.equalsIgnoreCase("")){
            String selectQuery = "SELECT  merek_dagang, bahan_aktif, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                    " FROM tabel_pestisida WHERE TRIM(komoditas)=? AND TRIM(nama_umum)=?";
            // String.valueOf turns a null argument into the text "null", which is then bound as an
            // ordinary value.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(value1), String.valueOf(value2)});
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("data1",cursor.getString(0));
                    stringHashMap.put("data2",cursor.getString(1));
                    stringHashMap.put("data3",cursor.getString(2));
                    stringHashMap.put("data4",cursor.getString(3));
                    stringHashMap.put("data5",cursor.getString(4));
                    stringHashMap.put("data6",cursor.getString(5));
                    stringHashMap.put("data7",cursor.getString(6));
                    stringHashMap.put("data8",cursor.getString(7));
                    stringArrayList.add(stringHashMap);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        else {
            // First group of branches: commodity and pest are both given, so the filter becomes a
            // third equality condition and seven columns are returned as data1..data7.
            if (FltrKategori.equalsIgnoreCase("Nama dagang pestisida")
                    && value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()) && filterValue != null) {
                // Example: value1 'Padi', value2 'Wereng' and filterValue 'X' bind to the three
                // placeholders in that order. Each row then maps data1 to bahan_aktif, data2 to
                // kode_cara_kerja, and so on through data7 to ket_tingkatbahaya.
                String selectQuery = "SELECT  bahan_aktif, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        " FROM tabel_pestisida WHERE TRIM(komoditas)=? AND TRIM(nama_umum)=? AND TRIM(merek_dagang)=? ";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{value1, value2, filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1",cursor.getString(0));
                        stringHashMap.put("data2",cursor.getString(1));
                        stringHashMap.put("data3",cursor.getString(2));
                        stringHashMap.put("data4",cursor.getString(3));
                        stringHashMap.put("data5",cursor.getString(4));
                        stringHashMap.put("data6",cursor.getString(5));
                        stringHashMap.put("data7",cursor.getString(6));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            else if (FltrKategori.equalsIgnoreCase("Nama bahan aktif pestisida")
                    && value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()) && filterValue != null) {
                // merek_dagang replaces bahan_aktif as data1 here, because bahan_aktif is the
                // filtered column.
                String selectQuery = "SELECT  merek_dagang, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        " FROM tabel_pestisida WHERE TRIM(komoditas)=? AND TRIM(nama_umum)=? " +
                        "AND TRIM(bahan_aktif)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{value1, value2, filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1", cursor.getString(0));
                        stringHashMap.put("data2", cursor.getString(1));
                        stringHashMap.put("data3", cursor.getString(2));
                        stringHashMap.put("data4", cursor.getString(3));
                        stringHashMap.put("data5", cursor.getString(4));
                        stringHashMap.put("data6", cursor.getString(5));
                        stringHashMap.put("data7", cursor.getString(6));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            else if (FltrKategori.equalsIgnoreCase("Kode cara kerja pestisida")
                    && value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()) && filterValue != null) {
                String selectQuery = "SELECT  merek_dagang, bahan_aktif, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        " FROM tabel_pestisida WHERE TRIM(komoditas)=? AND TRIM(nama_umum)=? " +
                        "AND TRIM(kode_cara_kerja)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{value1, value2, filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1", cursor.getString(0));
                        stringHashMap.put("data2", cursor.getString(1));
                        stringHashMap.put("data3", cursor.getString(2));
                        stringHashMap.put("data4", cursor.getString(3));
                        stringHashMap.put("data5", cursor.getString(4));
                        stringHashMap.put("data6", cursor.getString(5));
                        stringHashMap.put("data7", cursor.getString(6));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            else if (FltrKategori.equalsIgnoreCase("Tingkat bahaya pestisida")
                    && value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()) &&
                    filterValue != null && !(filterValue.isEmpty())) {
                // tingkat_bahaya is filtered, so data3 holds kode_cara_kerja and data4 onward
                // shift to deskripsi and the notes.
                String selectQuery = "SELECT  merek_dagang, bahan_aktif, kode_cara_kerja, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        "FROM tabel_pestisida WHERE TRIM(komoditas)=? AND TRIM(nama_umum)=? " +
                        "AND TRIM(tingkat_bahaya)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{value1, value2, filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1", cursor.getString(0));
                        stringHashMap.put("data2", cursor.getString(1));
                        stringHashMap.put("data3", cursor.getString(2));
                        stringHashMap.put("data4", cursor.getString(3));
                        stringHashMap.put("data5", cursor.getString(4));
                        stringHashMap.put("data6", cursor.getString(5));
                        stringHashMap.put("data7", cursor.getString(6));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }else if (FltrKategori.equalsIgnoreCase("Nama dagang pestisida")
                    && value1.equalsIgnoreCase("") && value2.equalsIgnoreCase("") && filterValue != null && !(filterValue.isEmpty())) {
                // Second group: commodity and pest are both empty strings, so only the filter
                // column is matched across all commodities. komoditas and nama_umum lead the map
                // as data1 and data2, giving nine keys. If exactly one of value1 and value2 is
                // empty, no branch in either group matches and the list stays empty; the same is
                // true for any unrecognized category.
                String selectQuery = "SELECT  komoditas, nama_umum, bahan_aktif, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        " FROM tabel_pestisida WHERE TRIM(merek_dagang)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1",cursor.getString(0));
                        stringHashMap.put("data2",cursor.getString(1));
                        stringHashMap.put("data3",cursor.getString(2));
                        stringHashMap.put("data4",cursor.getString(3));
                        stringHashMap.put("data5",cursor.getString(4));
                        stringHashMap.put("data6",cursor.getString(5));
                        stringHashMap.put("data7",cursor.getString(6));
                        stringHashMap.put("data8",cursor.getString(7));
                        stringHashMap.put("data9",cursor.getString(8));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            else if (FltrKategori.equalsIgnoreCase("Nama bahan aktif pestisida")
                    && value1.equalsIgnoreCase("") && value2.equalsIgnoreCase("") && filterValue != null && !(filterValue.isEmpty())) {
                // Same nine-key shape as the trade-name branch, with merek_dagang in data3 because
                // bahan_aktif is now the filter.
                String selectQuery = "SELECT  komoditas, nama_umum, merek_dagang, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        " FROM tabel_pestisida WHERE TRIM(bahan_aktif)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1",cursor.getString(0));
                        stringHashMap.put("data2",cursor.getString(1));
                        stringHashMap.put("data3",cursor.getString(2));
                        stringHashMap.put("data4",cursor.getString(3));
                        stringHashMap.put("data5",cursor.getString(4));
                        stringHashMap.put("data6",cursor.getString(5));
                        stringHashMap.put("data7",cursor.getString(6));
                        stringHashMap.put("data8",cursor.getString(7));
                        stringHashMap.put("data9",cursor.getString(8));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            else if (FltrKategori.equalsIgnoreCase("Kode cara kerja pestisida")
                    && value1.equalsIgnoreCase("") && value2.equalsIgnoreCase("") && filterValue != null && !(filterValue.isEmpty())) {
                // Here data3 and data4 are merek_dagang and bahan_aktif, and the filter is on
                // kode_cara_kerja.
                String selectQuery = "SELECT  komoditas, nama_umum, merek_dagang, bahan_aktif, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        " FROM tabel_pestisida WHERE TRIM(kode_cara_kerja)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1",cursor.getString(0));
                        stringHashMap.put("data2",cursor.getString(1));
                        stringHashMap.put("data3",cursor.getString(2));
                        stringHashMap.put("data4",cursor.getString(3));
                        stringHashMap.put("data5",cursor.getString(4));
                        stringHashMap.put("data6",cursor.getString(5));
                        stringHashMap.put("data7",cursor.getString(6));
                        stringHashMap.put("data8",cursor.getString(7));
                        stringHashMap.put("data9",cursor.getString(8));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            else if (FltrKategori.equalsIgnoreCase("Tingkat bahaya pestisida")
                    && value1.equalsIgnoreCase("") && value2.equalsIgnoreCase("") && filterValue != null && !(filterValue.isEmpty())) {
                // Filter on tingkat_bahaya; data5 holds kode_cara_kerja, and the last four keys
                // are the description and note columns as in the other branches.
                String selectQuery = "SELECT  komoditas, nama_umum, merek_dagang, bahan_aktif, kode_cara_kerja, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                        "FROM tabel_pestisida WHERE TRIM(tingkat_bahaya)=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{filterValue});
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("data1",cursor.getString(0));
                        stringHashMap.put("data2",cursor.getString(1));
                        stringHashMap.put("data3",cursor.getString(2));
                        stringHashMap.put("data4",cursor.getString(3));
                        stringHashMap.put("data5",cursor.getString(4));
                        stringHashMap.put("data6",cursor.getString(5));
                        stringHashMap.put("data7",cursor.getString(6));
                        stringHashMap.put("data8",cursor.getString(7));
                        stringHashMap.put("data9",cursor.getString(8));
                        stringArrayList.add(stringHashMap);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }

        // Empty when nothing matches or no branch applies; the method never returns null.
        return stringArrayList;
    }


    /**
     * Substring search in which value2 is matched against komoditas and value1 against nama_umum.
     * Example: value1 'wereng' and value2 'padi' bind '%padi%' and '%wereng%', so a stored ' Padi
     * Sawah ' matches after TRIM and LOWER. A % or _ inside an input also acts as a wildcard, and
     * an empty input becomes '%%', which matches every non-null value.
     */
    public ArrayList<HashMap<String, String>> getAllPestisidaLihatData(String value1, String value2) {
        ArrayList<HashMap<String, String>> stringArrayList = new ArrayList<>();

        String selectQuery = "SELECT  merek_dagang, bahan_aktif, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                " FROM tabel_pestisida WHERE TRIM(LOWER(komoditas)) LIKE (?) AND TRIM(LOWER(nama_umum)) LIKE (?)";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + value2 + "%", "%" + value1 + "%"});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("data1",cursor.getString(0));
                stringHashMap.put("data2",cursor.getString(1));
                stringHashMap.put("data3",cursor.getString(2));
                stringHashMap.put("data4",cursor.getString(3));
                stringHashMap.put("data5",cursor.getString(4));
                stringHashMap.put("data6",cursor.getString(5));
                stringHashMap.put("data7",cursor.getString(6));
                stringHashMap.put("data8",cursor.getString(7));
                stringArrayList.add(stringHashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stringArrayList;
    }

    /**
     * Case-insensitive substring match on komoditas, with upper() on both sides. The cursor is
     * returned open and unpositioned, and the caller must close it.
     */
    public Cursor getAllPupukData(String komoditas)
    {
        Cursor cursor = database.rawQuery("SELECT * FROM tabel_pupuk WHERE upper(komoditas) like upper((?)) ORDER BY komoditas_id",
                new String[]{"%" + komoditas + "%"});
        return cursor;
    }
    
    /**
     * Returns column index 1 of the first fertilizer-type row with this id, or an empty string
     * when none matches. The id goes into the SQL text as written instead of as a bound argument,
     * so it must be a numeric id string for the statement to parse.
     */
    public String getLblJenisPupuk(String id){
        String label = "";
        Cursor cursor = database.rawQuery("SELECT * FROM tabel_jenis_pupuk WHERE jenis_pupuk_id=" +id ,null);
        
        if (cursor.moveToFirst()){
            label = cursor.getString(1);
        }
        cursor.close();
        return label;
    }

    public Cursor getPupukData(String komoditas, String jenisPupuk)
    {
        // The LEFT JOINs keep every matching tabel_pupuk_tat row even when no label row exists;
        // komoditas or jenis_pupuk then come back null. The tat.* columns come first and these two
        // labels are the last two columns. Both ids are spliced in as SQL literals and must be
        // numeric strings. The caller closes the cursor.
        Cursor cursor = database.rawQuery("SELECT tat.*,tk.komoditas,tj.jenis_pupuk FROM tabel_pupuk_tat tat "+
        " LEFT JOIN tabel_jenis_pupuk tj ON tj.jenis_pupuk_id=tat.jenis_pupuk_id "+
        " LEFT JOIN tabel_komoditas tk ON tk.komoditas_id=tat.komoditas_id "+        
        "WHERE tat.komoditas_id=" +komoditas+ " AND tat.jenis_pupuk_id=" +jenisPupuk+ " ORDER BY tat.komoditas_id ",null);
        return cursor;
    }

	public Cursor getPupukDataBAT(String komoditas)
    {
        // Returns an open cursor over at most the commodity rows with this id, to be closed by the
        // caller. The id is spliced into the SQL as in getPupukData.
        Cursor cursor = database.rawQuery("SELECT *  FROM tabel_komoditas  WHERE komoditas_id=" +komoditas+ " ORDER BY komoditas_id ",null);
        return cursor;
    }
	
	/**
	 * Column 1 of every commodity row in ascending komoditas_id order. A label's list position
	 * follows that order, not the id itself: ids 1, 2 and 5 become indexes 0, 1 and 2.
	 */
	public ArrayList<String> getLabelKomoditas()
    {
        ArrayList<String> labels = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM tabel_komoditas ORDER BY komoditas_id",null);
        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return labels;
    }

    /**
     * Same shape as getLabelKomoditas but over tabel_jenis_pupuk, sorted by its komoditas_id
     * column. Rows that share a komoditas_id have no defined order among themselves.
     */
    public ArrayList<String> getLabelJenisPupuk()
    {
        ArrayList<String> labels = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM tabel_jenis_pupuk ORDER BY komoditas_id",null);
        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return labels;
    }

    // false when the filter matches no row
    public boolean getProfilesCount(String value1, String value2,String FltrKategori, String filterValue) {
        // Starts true, so an unrecognized FltrKategori returns true without running any query.
        boolean bolcount = true;
        // filterValue is dereferenced here, so it must not be null. With no filter, the WHERE
        // clause matches the unfiltered branch of getAllPestisidaData.
        if (filterValue.equalsIgnoreCase("")){
            String countQuery = "SELECT  * FROM tabel_pestisida WHERE TRIM(komoditas)=? AND TRIM(nama_umum)=?";
            Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(value1), String.valueOf(value2)});
            if(cursor.getCount()<=0){
                bolcount = false;
            }
            cursor.close();
        }
        else {

            if (FltrKategori.equalsIgnoreCase("Nama dagang pestisida")) {
                if (filterValue != null && !(filterValue.isEmpty())){
                    String countQuery = "SELECT  * FROM tabel_pestisida WHERE ";
                    List<String> args = new ArrayList<>();
                    // Commodity and pest narrow the count only when both are non-empty. When only
                    // one is set, both are dropped and only the filter column is checked.
                    if (value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()))
                    {
                        // The trailing AND joins onto the next append, which begins with a space.
                        // With both values set, the query ends 'TRIM(komoditas)=? AND
                        // TRIM(nama_umum)=? AND TRIM(merek_dagang)=?' with args [value1, value2,
                        // filterValue]. Without them it is 'WHERE  TRIM(merek_dagang)=?' with one
                        // arg.
                        countQuery = countQuery + "TRIM(komoditas)=? AND TRIM(nama_umum)=? AND";
                        args.add(value1);
                        args.add(value2);
                    }
                    countQuery = countQuery + " TRIM(merek_dagang)=?";
                    args.add(filterValue);
                    // The list keeps values in the order the placeholders were appended, which is
                    // the order rawQuery binds them.
                    Cursor cursor = database.rawQuery(countQuery, args.toArray(new String[0]));
                    // getCount runs the query through every matching row; only whether the count
                    // is zero matters.
                    if(cursor.getCount()<=0){
                        bolcount = false;
                    }
                    cursor.close();
                }
            }
            else if (FltrKategori.equalsIgnoreCase("Nama bahan aktif pestisida")) {
                if (filterValue != null && !(filterValue.isEmpty())){
                    String countQuery = "SELECT  * FROM tabel_pestisida WHERE ";
                    List<String> args = new ArrayList<>();

                    if (value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()))
                    {
                        countQuery = countQuery + "TRIM(komoditas)=? AND TRIM(nama_umum)=? AND";
                        args.add(value1);
                        args.add(value2);
                    }
                    // Same construction as the trade-name branch, with the filter on bahan_aktif.
                    countQuery = countQuery + " TRIM(bahan_aktif)=?";
                    args.add(filterValue);
                    Cursor cursor = database.rawQuery(countQuery, args.toArray(new String[0]));
                    if(cursor.getCount()<=0){
                        bolcount = false;
                    }
                    cursor.close();
                }
            }
            else if (FltrKategori.equalsIgnoreCase("Kode cara kerja pestisida")) {
                if (filterValue != null && !(filterValue.isEmpty())){
                    String countQuery = "SELECT  * FROM tabel_pestisida WHERE ";
                    List<String> args = new ArrayList<>();

                    if (value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()))
                    {
                        countQuery = countQuery + "TRIM(komoditas)=? AND TRIM(nama_umum)=? AND";
                        args.add(value1);
                        args.add(value2);
                    }
                    // Same construction, with the filter on kode_cara_kerja.
                    countQuery = countQuery + " TRIM(kode_cara_kerja)=?";
                    args.add(filterValue);
                    Cursor cursor = database.rawQuery(countQuery, args.toArray(new String[0]));
                    if(cursor.getCount()<=0){
                        bolcount = false;
                    }
                    cursor.close();
                }
            }
            else if (FltrKategori.equalsIgnoreCase("Tingkat bahaya pestisida")) {
                if (filterValue != null && !(filterValue.isEmpty())){
                    String countQuery = "SELECT  * FROM tabel_pestisida WHERE ";
                    List<String> args = new ArrayList<>();

                    if (value1 != null && !(value1.isEmpty()) && value2!= null && !(value2.isEmpty()))
                    {
                        countQuery = countQuery + "TRIM(komoditas)=? AND TRIM(nama_umum)=? AND";
                        args.add(value1);
                        args.add(value2);
                    }
                    // Same construction, with the filter on tingkat_bahaya.
                    countQuery = countQuery + " TRIM(tingkat_bahaya)=?";
                    args.add(filterValue);
                    Cursor cursor = database.rawQuery(countQuery, args.toArray(new String[0]));
                    if(cursor.getCount()<=0){
                        bolcount = false;
                    }
                    cursor.close();
                }
            }
        }

        return bolcount;
    }

    public boolean getTableCount(String value1, String value2) {
        boolean bolcountTag = true;
        // The arguments are used as LIKE patterns with no added wildcards, so they match whole
        // trimmed, lower-cased values unless they contain % or _ themselves. SQLite's LIKE ignores
        // ASCII case by default, so 'Padi' still matches a stored 'padi'.
        String countTagQuery = "SELECT  * FROM tabel_pestisida WHERE TRIM(LOWER(komoditas)) LIKE (?) AND TRIM(LOWER(nama_umum)) LIKE (?)";
        // value2 goes to komoditas and value1 to nama_umum, the same pairing as
        // getAllPestisidaLihatData.
        Cursor cursortag = database.rawQuery(countTagQuery, new String[]{String.valueOf(value2), String.valueOf(value1)});

        if(cursortag.getCount()<=0) {
            bolcountTag = false;
        }
        cursortag.close();
        return bolcountTag;
    }


    // ----- pestisida hayati
    public boolean getTableCountPestisidaHayati(String value1, String value2) {
        boolean bolcountTag = true;
        // Same pattern and argument order as getTableCount, against tabel_pestisida_biologi. This
        // LIKE ignores ASCII case, but getAllPestisidaHayatiData compares with =, so 'Padi' can
        // pass this check and still return no rows there.
        String countTagQuery = "SELECT  * FROM tabel_pestisida_biologi WHERE TRIM(LOWER(komoditas)) LIKE (?) AND TRIM(LOWER(nama_umum)) LIKE (?)";
        Cursor cursortag = database.rawQuery(countTagQuery, new String[]{String.valueOf(value2), String.valueOf(value1)});

        if(cursortag.getCount()<=0) {
            bolcountTag = false;
        }
        cursortag.close();
        return bolcountTag;
    }

    public boolean getTableCountPestisidaBotani(String value1) {
        boolean bolcountTag = true;
        // Checks tabel_pestisida_nabati on opt_sasaran alone, with the same whole-value,
        // case-insensitive LIKE matching.
        String countTagQuery = "SELECT  * FROM tabel_pestisida_nabati WHERE TRIM(LOWER(opt_sasaran)) LIKE (?)";
        Cursor cursortag = database.rawQuery(countTagQuery, new String[]{String.valueOf(value1)});

        if(cursortag.getCount()<=0) {
            bolcountTag = false;
        }
        cursortag.close();
        return bolcountTag;
    }

    /**
     * Returns one String row per OPT category in id order. It returns null when the table is empty
     * or when anything throws, so callers must treat null as "nothing to show".
     */
    public String[][] SelectAllDataOPTKategori() {

        try {

            String[][] selectedVal = null;

            String query = "SELECT * FROM tabel_kategoriopt ORDER BY idkategoriopt ASC";

            Cursor cursor = this.database.rawQuery(query, null);

            if (cursor != null && cursor.moveToFirst()) {

                // The array is as wide as the table, but only the first four columns are copied
                // and any further ones stay null. If the table has fewer than four columns, the
                // copy throws and the catch returns null.
                selectedVal = new String[cursor.getCount()][cursor.getColumnCount()];

                int i = 0;
                do {

                    selectedVal[i][0] = cursor.getString(0);
                    selectedVal[i][1] = cursor.getString(1);
                    selectedVal[i][2] = cursor.getString(2);
                    selectedVal[i][3] = cursor.getString(3);


                    i++;

                } while (cursor.moveToNext());

            }

            cursor.close();

            return selectedVal;


        } catch (Exception e) {

            return null;

        }
    }


    /**
     * Same pattern as SelectAllDataOPTKategori for the pests of one category, copying twelve
     * columns per row in idopt order.
     */
    public String[][] SelectAllDataOPT(String id1) {

        try {

            String[][] selectedVal = null;

            String query = "SELECT * FROM tabel_opt WHERE idkategoriopt=? ORDER BY idopt ASC";

            Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(id1)});

            if (cursor != null && cursor.moveToFirst()) {

                selectedVal = new String[cursor.getCount()][cursor.getColumnCount()];

                int i = 0;
                do {

                    selectedVal[i][0] = cursor.getString(0);
                    selectedVal[i][1] = cursor.getString(1);
                    selectedVal[i][2] = cursor.getString(2);
                    selectedVal[i][3] = cursor.getString(3);
                    selectedVal[i][4] = cursor.getString(4);
                    selectedVal[i][5] = cursor.getString(5);
                    selectedVal[i][6] = cursor.getString(6);
                    selectedVal[i][7] = cursor.getString(7);
                    selectedVal[i][8] = cursor.getString(8);
                    selectedVal[i][9] = cursor.getString(9);
                    selectedVal[i][10] = cursor.getString(10);
                    selectedVal[i][11] = cursor.getString(11);


                    i++;

                } while (cursor.moveToNext());

            }

            cursor.close();

            return selectedVal;


        } catch (Exception e) {

            return null;

        }
    }

    public String[][] SelectAllDataOPTSearch(String searchId, String id1) {

        try {

            String[][] selectedVal = null;

            // title LIKE '%searchId%' gives a substring search within the category that ignores
            // ASCII case. An empty searchId matches every row with a non-null title.
            String query = "SELECT * FROM tabel_opt WHERE idkategoriopt=? AND title LIKE (?) ORDER BY idopt ASC";

            Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(id1), "%" + searchId + "%"});

            if (cursor != null && cursor.moveToFirst()) {

                selectedVal = new String[cursor.getCount()][cursor.getColumnCount()];

                int i = 0;
                do {

                    selectedVal[i][0] = cursor.getString(0);
                    selectedVal[i][1] = cursor.getString(1);
                    selectedVal[i][2] = cursor.getString(2);
                    selectedVal[i][3] = cursor.getString(3);
                    selectedVal[i][4] = cursor.getString(4);
                    selectedVal[i][5] = cursor.getString(5);
                    selectedVal[i][6] = cursor.getString(6);
                    selectedVal[i][7] = cursor.getString(7);
                    selectedVal[i][8] = cursor.getString(8);
                    selectedVal[i][9] = cursor.getString(9);
                    selectedVal[i][10] = cursor.getString(10);
                    selectedVal[i][11] = cursor.getString(11);


                    i++;

                } while (cursor.moveToNext());

            }

            cursor.close();

            return selectedVal;


        } catch (Exception e) {

            return null;

        }
    }

    public boolean getTableCountOPT(String value1) {
        boolean bolcountTag = true;
        // Uses the same condition as SelectAllDataOPT, so true here means that method has rows to
        // return.
        String countTagQuery = "SELECT  * FROM tabel_opt WHERE idkategoriopt=?";
        Cursor cursortag = database.rawQuery(countTagQuery, new String[]{String.valueOf(value1)});

        if (cursortag.getCount() <= 0) {
            bolcountTag = false;
        }
        cursortag.close();
        return bolcountTag;
    }

    public Cursor getAllOPTDetailData(String id1) {
        // SQLite table names ignore case, so tabel_OPT is the same table as tabel_opt. The cursor
        // starts before the first row; the caller must move it, read it and close it.
        Cursor cursor = this.database.rawQuery("SELECT * FROM tabel_OPT WHERE idopt=?", new String[]{String.valueOf(id1)});
        return cursor;
    }



    public ArrayList<HashMap<String, String>> getAllPestisidaHayatiData(String value1, String value2) {
        ArrayList<HashMap<String, String>> stringArrayList = new ArrayList<>();

        // Plain = equality on lower-cased, trimmed columns, which SQLite compares
        // case-sensitively. The arguments must already be lower-case and trimmed: a stored ' Padi
        // ' matches 'padi' but not 'Padi'.
        String selectQuery = "SELECT  merek_dagang, bahan_aktif, kode_cara_kerja, tingkat_bahaya, deskripsi, namalatin, ket_kck, ket_tingkatbahaya " +
                " FROM tabel_pestisida_biologi WHERE TRIM(LOWER(komoditas)) =? AND TRIM(LOWER(nama_umum)) =?";
        // value2 binds to komoditas and value1 to nama_umum. data1..data8 follow the same column
        // order as the unfiltered getAllPestisidaData.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(value2), String.valueOf(value1)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("data1", cursor.getString(0));
                stringHashMap.put("data2", cursor.getString(1));
                stringHashMap.put("data3", cursor.getString(2));
                stringHashMap.put("data4", cursor.getString(3));
                stringHashMap.put("data5", cursor.getString(4));
                stringHashMap.put("data6", cursor.getString(5));
                stringHashMap.put("data7", cursor.getString(6));
                stringHashMap.put("data8", cursor.getString(7));
                stringArrayList.add(stringHashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stringArrayList;
    }


    public ArrayList<HashMap<String, String>> getAllPestisidaBotaniData(String value1) {
        ArrayList<HashMap<String, String>> stringArrayList = new ArrayList<>();

        String selectQuery = "SELECT  id_pestisida_nabati, nama_pestisida, bahan_alat, cara_membuat, cara_aplikasi, foto " +
                " FROM tabel_pestisida_nabati WHERE TRIM(LOWER(opt_sasaran))=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(value1)});
        if (cursor.moveToFirst()) {

            // data1 holds a running row number instead of the id column
            int ix = 0;
            do {
                // Incremented before use, so the first row gets "1" and the second "2". The query
                // has no ORDER BY, so the numbering follows whatever order SQLite returns.
                ix = ix + 1;

                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("data1", Integer.toString(ix));
                // Keys data2..data6 take columns 1..5, so the key number is one above the column
                // index.
                stringHashMap.put("data2", cursor.getString(1));
                stringHashMap.put("data3", cursor.getString(2));
                stringHashMap.put("data4", cursor.getString(3));
                stringHashMap.put("data5", cursor.getString(4));
                stringHashMap.put("data6", cursor.getString(5));

                stringArrayList.add(stringHashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return stringArrayList;
    }


    // ----- artikel, benih, pakar, video
    public ArrayList<HashMap<String, String>> getArtikel(String idKategori) {
        // rows keys each map by column name, so entries here are read as "judul" and "isi".
        return rows("SELECT judul, isi FROM tabel_artikel WHERE id_kategori=? ORDER BY id_artikel ASC",
                new String[]{String.valueOf(idKategori)});
    }

    public ArrayList<HashMap<String, String>> getBenih() {
        // No placeholders, so args is null. Rows are sorted by commodity, then by variety within
        // each commodity.
        return rows("SELECT komoditas, varietas, deskripsi FROM tabel_benih ORDER BY komoditas ASC, varietas ASC", null);
    }

    public ArrayList<HashMap<String, String>> getPakar(String kategori) {
        // String.valueOf on a null kategori yields the text "null", which then matches only rows
        // whose kategori_keahlian is that text.
        return rows("SELECT nama, instansi, telepon FROM tabel_pakar WHERE kategori_keahlian=? ORDER BY nama ASC",
                new String[]{String.valueOf(kategori)});
    }

    public ArrayList<HashMap<String, String>> getVideo() {
        // Maps carry the keys "judul" and "link"; no filter is applied.
        return rows("SELECT judul, link FROM tabel_video ORDER BY id_video ASC", null);
    }

    // each row of the query as a map from column name to value
    private ArrayList<HashMap<String, String>> rows(String selectQuery, String[] args) {
        ArrayList<HashMap<String, String>> stringArrayList = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, args);
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> stringHashMap = new HashMap<>();
                // Keys are the names getColumnName reports, which are the column names or aliases
                // written in the SELECT. If two selected columns share a name, the later value
                // overwrites the earlier one.
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // getString returns a text form of numeric columns, and SQL NULL is stored as
                    // a null map value.
                    stringHashMap.put(cursor.getColumnName(i), cursor.getString(i));
                }
                stringArrayList.add(stringHashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stringArrayList;
    }

}
