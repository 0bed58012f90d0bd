/*
 * Keeps a local SQLite database for the learning app: a cart of subjects and chapters, a record of
 * downloaded videos, progress events waiting to be sent, and per-chapter copies of questions,
 * videos, books, grammar items, pairs and MCQ tests. Each content kind has an insert method that
 * writes model lists row by row, a reader that rebuilds models by fixed column position, and a
 * delete that removes rows by the models' own ids. Videos carry their part lists, and MCQ tests
 * carry their question lists, so those inserts and deletes also write or remove the child table.
 * Readers depend on column order matching the CREATE statements exactly.
 */
package com.ellalix.learner.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.BookModel;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.GrammarModel;
import com.ellalix.learner.model.LongQuesModel;
import com.ellalix.learner.model.PairModel;
import com.ellalix.learner.model.ShortQuesModel;
import com.ellalix.learner.model.TestListModel;
import com.ellalix.learner.model.VideoList;
import com.ellalix.learner.model.VideoPartsList;
import com.ellalix.learner.vid_download.VidDownModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One helper object owns the open database; every method fetches it through getReadableDatabase or
 * getWritableDatabase, and the methods that call close() leave it to be reopened by the next such
 * call.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Cart rows are told apart by item_type: the cart methods below use "S" and "C" as the two
     * values, and subject_id links a "C" row to the subject it belongs to so those rows can be
     * removed together.
     */
    private String CREATE_TABLE_CART_MASTER = "Create Table if not exists cart_master(cart_id integer PRIMARY KEY AUTOINCREMENT," +
            "item_id text," +
            "item_name text, " +
            "item_type text, " +
            "subject_name text, " +
            "hours text," +
            "price text," +
            "special_price text," +
            "subject_id text)";

    /**
     * Has no primary key; rows are found by the pair (id, type), and insertDownload checks that
     * pair before inserting so each pair is stored once. Column order here is the order
     * getDownloadItem and getDownloadedList read by index 0 to 12.
     */
    private String CREATE_TABLE_VID_MASTER = "CREATE TABLE if not exists video_master(id integer, type text, title text, thumb text, file_url text, duration text, rating text, chap_id text, chap_name text, sub_id text, sub_name text, download_id text, download_status text)";
    /**
     * No id column, so cursor index 0 is user_id; getProgressData reads indexes 0 to 5 in this
     * order. Uniqueness of the five key columns is kept only by the check in insertProgress, not
     * by the schema.
     */
    private String CREATE_TABLE_PROGRESS_MASTER = "CREATE TABLE if not exists progress_master(user_id integer, subject_id integer, chapter_id integer, any_id integer, type text,progress_history_date text)";
    /**
     * In this and the following content tables, column 0 is a local AUTOINCREMENT id that the
     * readers skip, so each reader's getters start at index 1 and follow this column order.
     */
    private String CREATE_TABLE_SHORT_QUESTION_MASTER = "CREATE TABLE if not exists short_question_master(id integer PRIMARY KEY AUTOINCREMENT,short_que_id integer,chapter_id integer,short_question text,short_question_answer text,is_lock integer,short_question_status integer,created_at text,chapter_title text,is_bookmark integer)";
    private String CREATE_TABLE_LONG_QUESTION_MASTER = "CREATE TABLE if not exists long_question_master(id integer PRIMARY KEY AUTOINCREMENT,long_que_id integer,chapter_id integer,long_question text,long_question_answer text,long_question_audio text,is_lock integer,long_question_status integer,created_at text,chapter_title text,is_bookmark integer)";
    private String CREATE_TABLE_BOOKS_LIST_MASTER = "CREATE TABLE if not exists books_master(id integer PRIMARY KEY AUTOINCREMENT,audiopdf_id integer,chapter_id integer,audiopdf_title text,audiopdf_description text,audiopdf_audio text,audiopdf_pdf text,is_lock integer,is_web integer,is_web_lock integer,audiopdf_status integer,created_at text,chapter_title text,is_bookmark integer)";
    private String CREATE_TABLE_GRAMMAR_LIST_MASTER = "CREATE TABLE if not exists grammar_master(id integer PRIMARY KEY AUTOINCREMENT,grammar_id integer,chapter_id integer,grammar_question text,grammar_answer text,is_lock integer,is_web integer,is_web_lock integer,sequence integer,grammar_status integer,created_at text,chapter_title text,is_bookmark integer)";
    private String CREATE_TABLE_PAIRS_LIST_MASTER = "CREATE TABLE if not exists pairs_master(id integer PRIMARY KEY AUTOINCREMENT,pair_id integer,chapter_id integer,pair_question text,pair_answer text,is_lock integer,is_web integer,is_web_lock integer,sequence integer,pair_status integer,created_at text,chapter_title text,is_bookmark integer)";
    /**
     * Twenty-four columns; getVideoListData reads them by position 1 to 23, so adding or
     * reordering a column here shifts every later index in that reader.
     */
    private String CREATE_TABLE_VIDEOS_LIST_MASTER = "CREATE TABLE if not exists video_list_master(id integer PRIMARY KEY AUTOINCREMENT,video_id integer,chapter_id integer,teacher_id integer,video_title text,video_thumb text,video_url text,video_url_high text,video_duration text,video_rating integer,total_view integer,total_video_view integer,total_bookmark integer,is_lock integer,is_download integer,is_web integer,is_web_lock integer,sequence integer,coming_soon integer,video_status integer,live_view integer,created_at text,teacher_name text,is_bookmark integer)";
    /**
     * Rows are tied to a video only through video_id; nothing in the schema links them to
     * video_list_master rows, so inserts and deletes must handle both tables.
     */
    private String CREATE_TABLE_VIDEOS_PARTS_LIST_MASTER = "CREATE TABLE if not exists video_parts_list_master(id integer PRIMARY KEY AUTOINCREMENT,point_id integer,video_id integer,point_title text,point_description text,start_time text,end_time text,point_status integer,created_at text)";
    private String CREATE_TABLE_MCQ_TEST_LIST_MASTER = "CREATE TABLE if not exists mcq_test_list_master(id integer PRIMARY KEY AUTOINCREMENT,mcq_test_title text, mcq_test_detail text, chapter_id integer, mcq_test_id integer, is_lock integer, test_total_mcq integer, sequence integer, is_web integer, mcq_test_status integer, created_date integer, is_played integer)";
    /**
     * The widest table, with 31 columns read by position 1 to 30 in getGeneralQuestionData;
     * is_true and is_bookmark hold 0 or 1 for the model's booleans.
     */
    private String CREATE_TABLE_GENERAL_MASTER = "CREATE TABLE if not exists general_master(id integer PRIMARY KEY AUTOINCREMENT,question_id integer,mark_id integer, user_id integer, type_id integer,board_id integer,std_id integer,subject_id integer, chapter_id integer, mcq_test_id integer, question_title text, question_answer text, is_lock integer,is_true integer, right_answer text, explaination text,question_type text,question_type_title text,type_short_title text,audio_url text, created_date text, question_status integer, std_name text, subject_name text, chapter_name text, chapter_title text, is_bookmark integer, bookmark_id integer, type text, search_type text, coming_soon text)";
    /**
     * mcq_test_id ties each question to a row of mcq_test_list_master, and getMcqListData selects
     * on it.
     */
    private String CREATE_TABLE_MCQ_LIST_MASTER = "CREATE TABLE if not exists mcq_list_master(id integer PRIMARY KEY AUTOINCREMENT,question_id integer, chapter_id integer, mcq_test_id integer, question_title text, option_one text, option_two text, option_three text, option_four text, is_lock integer, right_answer text, explaination text, created_date text, question_status integer, question_type text, chapter_title text, mcq_test_title integer,test_total_mcq integer, is_bookmark integer)";

    /**
     * Used only by onUpgrade; there are no drop statements for cart_master or video_master.
     */
    private String DROP_TABLE_PROGRESS_MASTER = "drop table if exists progress_master";
    private String DROP_TABLE_SHORT_QUESTION_MASTER = "drop table if exists short_question_master";
    private String DROP_TABLE_LONG_QUESTION_MASTER = "drop table if exists long_question_master";

    private String DROP_TABLE_VIDEOS_LIST_MASTER = "drop table if exists video_list_master";
    private String DROP_TABLE_VIDEOS_PARTS_LIST_MASTER = "drop table if exists video_parts_list_master";
    private String DROP_TABLE_BOOKS_LIST_MASTER = "drop table if exists books_master";
    private String DROP_TABLE_MCQ_TEST_LIST_MASTER = "drop table if exists mcq_test_list_master";
    private String DROP_TABLE_MCQ_LIST_MASTER = "drop table if exists mcq_list_master";
    private String DROP_TABLE_GRAMMAR_LIST_MASTER = "drop table if exists grammar_master";
    private String DROP_TABLE_PAIRS_LIST_MASTER = "drop table if exists pairs_master";


    private String DROP_TABLE_GENERAL_MASTER = "drop table if exists general_master";

    public DbHelper(Context context) {
        // The database file is "easy_edu.db" at schema version 6; when an existing file has a
        // lower stored version, the framework calls onUpgrade instead of onCreate.
        super(context, "easy_edu.db", null, 6);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file does not yet exist, and creates all thirteen tables; "if not
        // exists" makes each statement harmless if a table is already there.
        db.execSQL(CREATE_TABLE_CART_MASTER);
        db.execSQL(CREATE_TABLE_VID_MASTER);
        db.execSQL(CREATE_TABLE_PROGRESS_MASTER);
        db.execSQL(CREATE_TABLE_SHORT_QUESTION_MASTER);
        db.execSQL(CREATE_TABLE_LONG_QUESTION_MASTER);
        db.execSQL(CREATE_TABLE_VIDEOS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_VIDEOS_PARTS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_BOOKS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_MCQ_TEST_LIST_MASTER);
        db.execSQL(CREATE_TABLE_MCQ_LIST_MASTER);
        db.execSQL(CREATE_TABLE_GRAMMAR_LIST_MASTER);
        db.execSQL(CREATE_TABLE_PAIRS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_GENERAL_MASTER);
    }

    // The cart and downloaded-video tables are kept; the cached content tables are rebuilt.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each table is dropped before it is recreated so the new CREATE text defines its columns;
        // all rows in these tables, including progress_master rows not yet read by
        // getProgressData, are discarded. The version numbers are not consulted, so every upgrade
        // does the same work.
        db.execSQL(DROP_TABLE_PROGRESS_MASTER);
        db.execSQL(CREATE_TABLE_PROGRESS_MASTER);
        db.execSQL(DROP_TABLE_SHORT_QUESTION_MASTER);
        db.execSQL(CREATE_TABLE_SHORT_QUESTION_MASTER);
        db.execSQL(DROP_TABLE_LONG_QUESTION_MASTER);
        db.execSQL(CREATE_TABLE_LONG_QUESTION_MASTER);
        db.execSQL(DROP_TABLE_VIDEOS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_VIDEOS_LIST_MASTER);
        db.execSQL(DROP_TABLE_VIDEOS_PARTS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_VIDEOS_PARTS_LIST_MASTER);
        db.execSQL(DROP_TABLE_BOOKS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_BOOKS_LIST_MASTER);
        db.execSQL(DROP_TABLE_MCQ_TEST_LIST_MASTER);
        db.execSQL(CREATE_TABLE_MCQ_TEST_LIST_MASTER);
        db.execSQL(DROP_TABLE_MCQ_LIST_MASTER);
        db.execSQL(CREATE_TABLE_MCQ_LIST_MASTER);
        db.execSQL(DROP_TABLE_GRAMMAR_LIST_MASTER);
        db.execSQL(CREATE_TABLE_GRAMMAR_LIST_MASTER);
        db.execSQL(DROP_TABLE_PAIRS_LIST_MASTER);
        db.execSQL(CREATE_TABLE_PAIRS_LIST_MASTER);
        db.execSQL(DROP_TABLE_GENERAL_MASTER);
        db.execSQL(CREATE_TABLE_GENERAL_MASTER);
    }

    /**
     * Returns 0 when a row with this item_id already exists, whatever its item_type, and otherwise
     * the new cart_id; because AUTOINCREMENT ids start at 1, a caller can treat 0 as "already in
     * cart" and -1 as a failed insert.
     */
    public long insertRecordCart(String item_id, String item_name, String item_type, String subject_name, String hours, String price, String special_price, String subject_id) {

        SQLiteDatabase db = this.getReadableDatabase();

        // The lookup uses only item_id, so a "C" row with item_id 12 blocks adding an "S" row with
        // item_id 12.
        Cursor cursor = db.rawQuery("SELECT * FROM cart_master WHERE item_id=?", new String[]{"" + item_id});

        int count = cursor.getCount();
        // The count is taken and the cursor closed before any insert, so no cursor stays open
        // during the write.
        cursor.close();
        if (count > 0) {
            return 0;
        } else {
            // Both calls return the helper's open database, so the insert goes to the same file
            // that was just queried.
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("item_id", item_id);
            values.put("item_name", item_name);
            values.put("item_type", item_type);
            values.put("subject_name", subject_name);
            values.put("hours", hours);
            values.put("price", price);
            values.put("special_price", special_price);
            values.put("subject_id", subject_id);
            long cartId = db.insert("cart_master", null, values);
            return cartId;
        }
    }


    /**
     * Inserts one general_master row per model with no check for existing rows; inserting the same
     * list twice leaves two copies of each question, which deleteGeneralQuestionData can remove
     * because it deletes every row with a matching question_id.
     */
    public void insertGeneralQuesData(List<GeneralModel> data) {

        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("question_id", data.get(i).getQuestionId());
            values.put("mark_id", data.get(i).getMarkId());
            values.put("user_id", data.get(i).getUserId());
            values.put("type_id", data.get(i).getTypeId());
            values.put("board_id", data.get(i).getBoardId());
            values.put("std_id", data.get(i).getStdId());
            values.put("subject_id", data.get(i).getSubjectId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("mcq_test_id", data.get(i).getMcqTestId());
            values.put("question_title", data.get(i).getQuestionTitle());
            values.put("question_answer", data.get(i).getQuestionAnswer());
            values.put("is_lock", data.get(i).getIsLock());
            // The model's boolean becomes 1 or 0 here, and getGeneralQuestionData turns any
            // non-zero value back into true.
            if (data.get(i).isTrue())
                values.put("is_true", 1);
            else values.put("is_true", 0);
            values.put("right_answer", data.get(i).getRightAnswer());
            values.put("explaination", data.get(i).getExplaination());
            values.put("question_type", data.get(i).getQuestionType());
            values.put("question_type_title", data.get(i).getQuestionTypeTitle());
            values.put("type_short_title", data.get(i).getQuestionTypeShortTitle());
            // Concatenating with "" turns a null field into the four-letter text "null" rather
            // than a database NULL, so a reader gets that string back; the same happens for each
            // field written this way below.
            values.put("audio_url", "" + data.get(i).getAudioUrl());
            values.put("created_date", "" + data.get(i).getCreatedDate());
            values.put("question_status", data.get(i).getQuestionStatus());
            values.put("std_name", "" + data.get(i).getStdName());
            values.put("subject_name", "" + data.get(i).getSubjectName());
            values.put("chapter_name", "" + data.get(i).getChapterName());
            values.put("chapter_title", "" + data.get(i).getChapterTitle());
            if (data.get(i).getIs_bookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            values.put("bookmark_id", data.get(i).getBookmarkId());
            values.put("type", "" + data.get(i).getType());
            values.put("search_type", "" + data.get(i).getSearchType());
            values.put("coming_soon", data.get(i).getComing_soon());
            db.insert("general_master", null, values);
        }
    }

    /**
     * Returns the rows matching all three filters, possibly an empty list; type_id is a long but
     * is compared as text, so for example 3 is passed as "3" and matched by SQLite's column
     * affinity against the integer column.
     */
    public List<GeneralModel> getGeneralQuestionData(String chapter_id, long type_id, String type) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<GeneralModel> data = new ArrayList<>();
        Cursor cursor = db.query("general_master", null, "chapter_id=? AND type_id=? AND type=?", new String[]{"" + chapter_id, "" + type_id, "" + type}, null, null, null);
        while (cursor.moveToNext()) {
            GeneralModel d = new GeneralModel();
            // Index 1 is question_id because index 0 is the local autoincrement id; each following
            // index is one past the column's position in the CREATE text minus one, ending at
            // coming_soon at 30.
            d.setQuestionId(cursor.getInt(1));
            d.setMarkId(cursor.getLong(2));
            d.setUserId(cursor.getLong(3));
            d.setTypeId(cursor.getLong(4));
            d.setBoardId(cursor.getLong(5));
            d.setStdId(cursor.getLong(6));
            d.setSubjectId(cursor.getLong(7));
            d.setChapterId(cursor.getLong(8));
            d.setMcqTestId(cursor.getLong(9));
            d.setQuestionTitle(cursor.getString(10));
            d.setQuestionAnswer(cursor.getString(11));
            d.setIsLock(cursor.getInt(12));
            if (cursor.getInt(13) == 0)
                d.setTrue(false);
            else d.setTrue(true);
            // right_answer is stored as text but read back with getInt, so a stored "2" yields 2.
            d.setRightAnswer(cursor.getInt(14));
            d.setExplaination(cursor.getString(15));
            d.setQuestionType(cursor.getString(16));
            d.setQuestionTypeTitle(cursor.getString(17));
            d.setQuestionTypeShortTitle(cursor.getString(18));
            d.setAudioUrl(cursor.getString(19));
            d.setCreatedDate(cursor.getString(20));
            d.setQuestionStatus(cursor.getInt(21));
            d.setStdName(cursor.getString(22));
            d.setSubjectName(cursor.getString(23));
            d.setChapterName(cursor.getString(24));
            d.setChapterTitle(cursor.getString(25));
            if (cursor.getInt(26) == 0)
                d.setIs_bookmark(false);
            else d.setIs_bookmark(true);
            d.setBookmarkId(cursor.getLong(27));
            d.setType(cursor.getString(28));
            d.setSearchType(cursor.getString(29));
            d.setComing_soon(cursor.getInt(30));
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Deletes by question_id only, so rows sharing that id under any chapter, type or type_id are
     * removed as well.
     */
    public void deleteGeneralQuestionData(List<GeneralModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("general_master", "question_id=?", new String[]{"" + data.get(i).getQuestionId()});
        }
    }

    /**
     * Inserts short-question rows for whatever chapter ids the models carry, without removing
     * earlier rows for the same ids.
     */
    public void insertShortQuesData(List<ShortQuesModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("short_que_id", data.get(i).getShortQueId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("short_question", data.get(i).getShortQuestion());
            values.put("short_question_answer", data.get(i).getShortQuestionAnswer());
            values.put("is_lock", data.get(i).getIs_lock());
            values.put("short_question_status", data.get(i).getShortQuestionStatus());
            values.put("created_at", data.get(i).getCreatedAt());
            values.put("chapter_title", data.get(i).getChapterTitle());
            if (data.get(i).getIs_bookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            db.insert("short_question_master", null, values);
        }
    }

    /**
     * The integer ids at indexes 1 and 2 are turned into strings with "" + value, so a stored 15
     * becomes "15" in the model.
     */
    public List<ShortQuesModel> getShortQuestionData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<ShortQuesModel> data = new ArrayList<>();
        Cursor cursor = db.query("short_question_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            ShortQuesModel d = new ShortQuesModel();
            d.setShortQueId("" + cursor.getInt(1));
            d.setChapterId("" + cursor.getInt(2));
            d.setShortQuestion(cursor.getString(3));
            d.setShortQuestionAnswer(cursor.getString(4));
            d.setIs_lock(cursor.getInt(5));
            d.setShortQuestionStatus(cursor.getString(6));
            d.setCreatedAt(cursor.getString(7));
            d.setChapterTitle(cursor.getString(8));
            if (cursor.getInt(9) == 0)
                d.setIs_bookmark(false);
            else d.setIs_bookmark(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * The model's id is already a String and is passed straight in as the bound argument.
     */
    public void deleteShortQuestionData(List<ShortQuesModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("short_question_master", "short_que_id=?", new String[]{data.get(i).getShortQueId()});
        }
    }

    /**
     * Same row-by-row insert as the short questions, with the extra long_question_audio column
     * placed between answer and is_lock.
     */
    public void insertLongQuesData(List<LongQuesModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("long_que_id", data.get(i).getLongQueId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("long_question", data.get(i).getLongQuestion());
            values.put("long_question_answer", data.get(i).getLongQuestionAnswer());
            values.put("long_question_audio", data.get(i).getLong_question_audio());
            values.put("is_lock", data.get(i).getIs_lock());
            values.put("long_question_status", data.get(i).getLongQuestionStatus());
            values.put("created_at", data.get(i).getCreatedAt());
            values.put("chapter_title", data.get(i).getChapterTitle());
            if (data.get(i).getIs_bookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            db.insert("long_question_master", null, values);
        }
    }

    /**
     * Because of the audio column, is_lock, status, created_at and chapter_title sit one index
     * later than in getShortQuestionData, and is_bookmark is at 10.
     */
    public List<LongQuesModel> getLongQuestionData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<LongQuesModel> data = new ArrayList<>();
        Cursor cursor = db.query("long_question_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            LongQuesModel d = new LongQuesModel();
            d.setLongQueId("" + cursor.getInt(1));
            d.setChapterId("" + cursor.getInt(2));
            d.setLongQuestion(cursor.getString(3));
            d.setLongQuestionAnswer(cursor.getString(4));
            d.setLong_question_audio(cursor.getString(5));
            d.setIs_lock(cursor.getInt(6));
            d.setLongQuestionStatus(cursor.getString(7));
            d.setCreatedAt(cursor.getString(8));
            d.setChapterTitle(cursor.getString(9));
            if (cursor.getInt(10) == 0)
                d.setIs_bookmark(false);
            else d.setIs_bookmark(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Removes every long_question_master row whose long_que_id equals a model's id.
     */
    public void deleteLongQuestionData(List<LongQuesModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("long_question_master", "long_que_id=?", new String[]{data.get(i).getLongQueId()});
        }
    }

    /**
     * For each video its part list is written to video_parts_list_master first and then the video
     * row itself, so parts are stored even if the video insert fails.
     */
    public void insertVideoListData(List<VideoList> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("video_id", data.get(i).getVideoId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("teacher_id", data.get(i).getTeacherId());
            values.put("video_title", data.get(i).getVideoTitle());
            values.put("video_thumb", data.get(i).getVideoThumb());
            values.put("video_url", data.get(i).getVideoUrl());
            values.put("video_url_high", data.get(i).getVideo_url_high());
            values.put("video_duration", data.get(i).getVideoDuration());
            values.put("video_rating", data.get(i).getVideoRating());
            values.put("total_view", data.get(i).getTotalView());
            values.put("total_video_view", data.get(i).getTotalVideoView());
            values.put("total_bookmark", data.get(i).getTotalBookmark());
            values.put("is_lock", data.get(i).getIsLock());
            values.put("is_download", data.get(i).getIs_download());
            values.put("is_web", data.get(i).getIsWeb());
            values.put("is_web_lock", data.get(i).getIsWebLock());
            values.put("sequence", data.get(i).getSequence());
            values.put("coming_soon", data.get(i).getComing_soon());
            values.put("video_status", data.get(i).getVideoStatus());
            values.put("live_view", data.get(i).getLive_view());
            values.put("created_at", data.get(i).getCreatedAt());
            values.put("teacher_name", data.get(i).getTeacherName());
            if (data.get(i).isBookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            // Each VideoList must return a non-null part list, since insertVideoPartListData calls
            // size() on it.
            insertVideoPartListData(data.get(i).getVideoPartsList());
            db.insert("video_list_master", null, values);
        }
    }

    /**
     * Also called on its own; each part is inserted as a new row keyed by video_id with no
     * duplicate check.
     */
    public void insertVideoPartListData(List<VideoPartsList> videoPartsLists) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < videoPartsLists.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("point_id", videoPartsLists.get(i).getPointId());
            values.put("video_id", videoPartsLists.get(i).getVideoId());
            values.put("point_title", videoPartsLists.get(i).getPointTitle());
            values.put("point_description", videoPartsLists.get(i).getPointDescription());
            values.put("start_time", videoPartsLists.get(i).getStartTime());
            values.put("end_time", videoPartsLists.get(i).getEndTime());
            values.put("point_status", videoPartsLists.get(i).getPointStatus());
            values.put("created_at", videoPartsLists.get(i).getCreatedAt());
            db.insert("video_parts_list_master", null, values);
        }
    }

    /**
     * Returns every video row for the chapter, each with its parts loaded by a second query while
     * the outer cursor is still open.
     */
    public List<VideoList> getVideoListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<VideoList> data = new ArrayList<>();
        Cursor cursor = db.query("video_list_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            VideoList d = new VideoList();
            d.setVideoId("" + cursor.getInt(1));
            d.setChapterId("" + cursor.getInt(2));
            d.setTeacherId("" + cursor.getInt(3));
            d.setVideoTitle(cursor.getString(4));
            d.setVideoThumb(cursor.getString(5));
            d.setVideoUrl(cursor.getString(6));
            d.setVideo_url_high(cursor.getString(7));
            d.setVideoDuration(cursor.getString(8));
            d.setVideoRating("" + cursor.getInt(9));
            d.setTotalView("" + cursor.getInt(10));
            d.setTotalVideoView(cursor.getInt(11));
            d.setTotalBookmark("" + cursor.getInt(12));
            d.setIsLock(cursor.getInt(13));
            d.setIs_download(cursor.getInt(14));
            d.setIsWeb(cursor.getInt(15));
            d.setIsWebLock(cursor.getInt(16));
            d.setSequence(cursor.getInt(17));
            d.setComing_soon(cursor.getInt(18));
            d.setVideoStatus("" + cursor.getInt(19));
            d.setLive_view(cursor.getInt(20));
            d.setCreatedAt(cursor.getString(21));
            d.setTeacherName(cursor.getString(22));
            if (cursor.getInt(23) == 0)
                d.setIsBookmark(false);
            else d.setIsBookmark(true);
            // Parts are fetched by the video_id read from column 1, the same value written from
            // getVideoId in insertVideoListData.
            d.setVideoPartsList(getVideoPartListData("" + cursor.getInt(1)));
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Returns an empty list when no part rows carry this video_id.
     */
    public List<VideoPartsList> getVideoPartListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<VideoPartsList> data = new ArrayList<>();
        Cursor cursor = db.query("video_parts_list_master", null, "video_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            VideoPartsList d = new VideoPartsList();
            d.setPointId("" + cursor.getInt(1));
            d.setVideoId("" + cursor.getInt(2));
            d.setPointTitle(cursor.getString(3));
            d.setPointDescription(cursor.getString(4));
            d.setStartTime(cursor.getString(5));
            d.setEndTime(cursor.getString(6));
            d.setPointStatus(cursor.getString(7));
            d.setCreatedAt(cursor.getString(8));
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Deletes the video rows by video_id and then each part by point_id taken from the model's own
     * part list, so parts stored for that video but absent from the list stay in the table.
     */
    public void deleteVideoData(List<VideoList> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("video_list_master", "video_id=?", new String[]{data.get(i).getVideoId()});
            deleteVideoPartData(data.get(i).getVideoPartsList());
        }
    }

    /**
     * Each part is matched by point_id alone, removing every row with that id regardless of which
     * video it belongs to.
     */
    public void deleteVideoPartData(List<VideoPartsList> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("video_parts_list_master", "point_id=?", new String[]{data.get(i).getPointId()});
        }
    }

    /**
     * Mirrors the video insert: each test's questions go into mcq_list_master before the test row
     * goes into mcq_test_list_master.
     */
    public void insertMcqTestListData(List<TestListModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("mcq_test_title", data.get(i).getMcqTestTitle());
            values.put("mcq_test_detail", data.get(i).getMcqTestDetail());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("mcq_test_id", data.get(i).getMcqTestId());
            values.put("is_lock", data.get(i).getIsLock());
            values.put("test_total_mcq", data.get(i).getTestTotalMcq());
            values.put("sequence", data.get(i).getSequence());
            values.put("is_web", data.get(i).getIsWeb());
            values.put("mcq_test_status", data.get(i).getMcqTestStatus());
            values.put("created_date", data.get(i).getCreatedDate());
            if (data.get(i).isIs_played())
                values.put("is_played", 1);
            else values.put("is_played", 0);
            // getMcqList must not return null, since insertMcqListData iterates it.
            insertMcqListData(data.get(i).getMcqList());
            db.insert("mcq_test_list_master", null, values);
        }
    }

    /**
     * Stores the MCQ form of GeneralModel: four option columns plus test title and total, and none
     * of the general_master-only fields such as mark_id or type.
     */
    public void insertMcqListData(List<GeneralModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("question_id", data.get(i).getQuestionId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("mcq_test_id", data.get(i).getMcqTestId());
            values.put("question_title", data.get(i).getQuestionTitle());
            values.put("option_one", data.get(i).getOptionOne());
            values.put("option_two", data.get(i).getOptionTwo());
            values.put("option_three", data.get(i).getOptionThree());
            values.put("option_four", data.get(i).getOptionFour());
            values.put("is_lock", data.get(i).getIsLock());
            values.put("right_answer", data.get(i).getRightAnswer());
            values.put("explaination", data.get(i).getExplaination());
            values.put("created_date", data.get(i).getCreatedDate());
            values.put("question_status", data.get(i).getQuestionStatus());
            values.put("question_type", data.get(i).getQuestionType());
            values.put("chapter_title", data.get(i).getChapterTitle());
            values.put("mcq_test_title", data.get(i).getMcqTestTitle());
            values.put("test_total_mcq", data.get(i).getTestTotalMcq());
            if (data.get(i).getIs_bookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            db.insert("mcq_list_master", null, values);
        }
    }

    /**
     * Test rows are returned without their questions; those are loaded separately through
     * getMcqListData with a test's mcq_test_id.
     */
    public List<TestListModel> getMcqTestListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TestListModel> data = new ArrayList<>();
        Cursor cursor = db.query("mcq_test_list_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            TestListModel d = new TestListModel();
            d.setMcqTestTitle(cursor.getString(1));
            d.setMcqTestDetail(cursor.getString(2));
            d.setChapterId(cursor.getInt(3));
            d.setMcqTestId(cursor.getInt(4));
            d.setIsLock(cursor.getInt(5));
            d.setTestTotalMcq(cursor.getInt(6));
            d.setSequence(cursor.getInt(7));
            d.setIsWeb(cursor.getInt(8));
            d.setMcqTestStatus(cursor.getInt(9));
            d.setCreatedDate(cursor.getString(10));
            if (cursor.getInt(11) == 0)
                d.setIs_played(false);
            else d.setIs_played(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Selects by mcq_test_id, not chapter, so the same id under two chapters returns both sets of
     * questions.
     */
    public List<GeneralModel> getMcqListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<GeneralModel> data = new ArrayList<>();
        Cursor cursor = db.query("mcq_list_master", null, "mcq_test_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            GeneralModel d = new GeneralModel();
            d.setQuestionId(cursor.getLong(1));
            d.setChapterId(cursor.getLong(2));
            d.setMcqTestId(cursor.getInt(3));
            d.setQuestionTitle(cursor.getString(4));
            d.setOptionOne(cursor.getString(5));
            d.setOptionTwo(cursor.getString(6));
            d.setOptionThree(cursor.getString(7));
            d.setOptionFour(cursor.getString(8));
            d.setIsLock(cursor.getInt(9));
            // right_answer is read with getInt from a text column, matching how
            // getGeneralQuestionData reads it.
            d.setRightAnswer(cursor.getInt(10));
            d.setExplaination(cursor.getString(11));
            d.setCreatedDate(cursor.getString(12));
            d.setQuestionStatus(cursor.getInt(13));
            d.setQuestionType(cursor.getString(14));
            d.setChapterTitle(cursor.getString(15));
            d.setMcqTestTitle(cursor.getString(16));
            d.setTestTotalMcq(cursor.getInt(17));
            if (cursor.getInt(18) == 0)
                d.setIs_bookmark(false);
            else d.setIs_bookmark(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * For each test, the test row is removed by mcq_test_id and its questions by the question ids
     * in the model's list.
     */
    public void deleteMcqTestData(List<TestListModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("mcq_test_list_master", "mcq_test_id=?", new String[]{"" + data.get(i).getMcqTestId()});
            deleteMcqData(data.get(i).getMcqList());
        }
    }

    /**
     * Matching is on question_id only, so the same question id stored under another test is
     * removed too.
     */
    public void deleteMcqData(List<GeneralModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("mcq_list_master", "question_id=?", new String[]{"" + data.get(i).getQuestionId()});
        }
    }

    /**
     * Inserts book rows with audio and pdf columns and turns the model's bookmark boolean into 1
     * or 0.
     */
    public void insertBookListData(List<BookModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("audiopdf_id", data.get(i).getAudiopdfId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("audiopdf_title", data.get(i).getAudiopdfTitle());
            values.put("audiopdf_description", data.get(i).getAudiopdfDescription());
            values.put("audiopdf_audio", data.get(i).getAudiopdfAudio());
            values.put("audiopdf_pdf", data.get(i).getAudiopdfPdf());
            values.put("is_lock", data.get(i).getIsLock());
            values.put("is_web", data.get(i).getIsWeb());
            values.put("is_web_lock", data.get(i).getIsWebLock());
            values.put("audiopdf_status", data.get(i).getAudiopdfStatus());
            values.put("created_at", data.get(i).getCreatedAt());
            values.put("chapter_title", data.get(i).getChapterTitle());
            if (data.get(i).isIsBookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            db.insert("books_master", null, values);
        }
    }

    public List<BookModel> getBookListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<BookModel> data = new ArrayList<>();
        Cursor cursor = db.query("books_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            BookModel d = new BookModel();
            d.setAudiopdfId(cursor.getInt(1));
            d.setChapterId(cursor.getInt(2));
            d.setAudiopdfTitle(cursor.getString(3));
            d.setAudiopdfDescription(cursor.getString(4));
            d.setAudiopdfAudio(cursor.getString(5));
            d.setAudiopdfPdf(cursor.getString(6));
            // The lock flag is stored as an integer but this model setter takes text, so 1 becomes
            // "1".
            d.setIsLock("" + cursor.getInt(7));
            d.setIsWeb(cursor.getInt(8));
            d.setIsWebLock(cursor.getInt(9));
            d.setAudiopdfStatus(cursor.getInt(10));
            d.setCreatedAt(cursor.getString(11));
            d.setChapterTitle(cursor.getString(12));
            if (cursor.getInt(13) == 0)
                d.setIsBookmark(false);
            else d.setIsBookmark(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Removes every books_master row whose audiopdf_id equals a model's id.
     */
    public void deleteBooksData(List<BookModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("books_master", "audiopdf_id=?", new String[]{"" + data.get(i).getAudiopdfId()});
        }
    }

    /**
     * Same pattern as the other content inserts, adding sequence and the two web columns.
     */
    public void insertGrammarListData(List<GrammarModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("grammar_id", data.get(i).getGrammarId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("grammar_question", data.get(i).getGrammarQuestion());
            values.put("grammar_answer", data.get(i).getGrammarAnswer());
            values.put("is_lock", data.get(i).getIsLock());
            values.put("is_web", data.get(i).getIsWeb());
            values.put("is_web_lock", data.get(i).getIsWebLock());
            values.put("sequence", data.get(i).getSequence());
            values.put("grammar_status", data.get(i).getGrammarStatus());
            values.put("created_at", data.get(i).getCreatedAt());
            values.put("chapter_title", data.get(i).getChapterTitle());
            if (data.get(i).isIsBookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            db.insert("grammar_master", null, values);
        }
    }

    public List<GrammarModel> getGrammarListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<GrammarModel> data = new ArrayList<>();
        Cursor cursor = db.query("grammar_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            GrammarModel d = new GrammarModel();
            // grammar_id is read as an integer and handed to the model as a string, matching
            // deleteGrammarData, which binds that string directly.
            d.setGrammarId("" + cursor.getInt(1));
            d.setChapterId(cursor.getInt(2));
            d.setGrammarQuestion(cursor.getString(3));
            d.setGrammarAnswer(cursor.getString(4));
            d.setIsLock(cursor.getInt(5));
            d.setIsWeb(cursor.getInt(6));
            d.setIsWebLock(cursor.getInt(7));
            d.setSequence(cursor.getInt(8));
            d.setGrammarStatus(cursor.getInt(9));
            d.setCreatedAt(cursor.getString(10));
            d.setChapterTitle(cursor.getString(11));
            if (cursor.getInt(12) == 0)
                d.setIsBookmark(false);
            else d.setIsBookmark(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Removes every grammar_master row whose grammar_id equals a model's id.
     */
    public void deleteGrammarData(List<GrammarModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("grammar_master", "grammar_id=?", new String[]{data.get(i).getGrammarId()});
        }
    }

    /**
     * Same column layout as grammar_master with pair_ names, and the same unconditional insert per
     * model.
     */
    public void insertPairsListData(List<PairModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("pair_id", data.get(i).getPairId());
            values.put("chapter_id", data.get(i).getChapterId());
            values.put("pair_question", data.get(i).getPairQuestion());
            values.put("pair_answer", data.get(i).getPairAnswer());
            values.put("is_lock", data.get(i).getIsLock());
            values.put("is_web", data.get(i).getIsWeb());
            values.put("is_web_lock", data.get(i).getIsWebLock());
            values.put("sequence", data.get(i).getSequence());
            values.put("pair_status", data.get(i).getPairStatus());
            values.put("created_at", data.get(i).getCreatedAt());
            values.put("chapter_title", data.get(i).getChapterTitle());
            if (data.get(i).isIsBookmark())
                values.put("is_bookmark", 1);
            else values.put("is_bookmark", 0);
            db.insert("pairs_master", null, values);
        }
    }

    /**
     * Reads pair rows in table column order 1 to 12, so the indexes match those in
     * getGrammarListData.
     */
    public List<PairModel> getPairsListData(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<PairModel> data = new ArrayList<>();
        Cursor cursor = db.query("pairs_master", null, "chapter_id=?", new String[]{"" + id}, null, null, null);
        while (cursor.moveToNext()) {
            PairModel d = new PairModel();
            d.setPairId(cursor.getInt(1));
            d.setChapterId(cursor.getInt(2));
            d.setPairQuestion(cursor.getString(3));
            d.setPairAnswer(cursor.getString(4));
            d.setIsLock(cursor.getInt(5));
            d.setIsWeb(cursor.getInt(6));
            d.setIsWebLock(cursor.getInt(7));
            d.setSequence(cursor.getInt(8));
            d.setPairStatus(cursor.getInt(9));
            d.setCreatedAt(cursor.getString(10));
            d.setChapterTitle(cursor.getString(11));
            if (cursor.getInt(12) == 0)
                d.setIsBookmark(false);
            else d.setIsBookmark(true);
            data.add(d);
        }
        cursor.close();
        return data;
    }

    /**
     * Removes every pairs_master row whose pair_id equals a model's id.
     */
    public void deletePairsData(List<PairModel> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < data.size(); i++) {
            db.delete("pairs_master", "pair_id=?", new String[]{"" + data.get(i).getPairId()});
        }
    }


    /**
     * Returns all cart rows, including the cart_id at index 0, which the content readers skip for
     * their own tables.
     */
    public ArrayList<CartModel> getCartList() {
        ArrayList<CartModel> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM cart_master", null);
        // Looping to getCount with one moveToNext per pass visits each row once; for an empty cart
        // the loop body never runs and the list is empty.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToNext();
            CartModel model = new CartModel();
            model.setCart_id(cursor.getInt(0));
            model.setItem_id(cursor.getString(1));
            model.setItem_name(cursor.getString(2));
            model.setItem_type(cursor.getString(3));
            model.setSubject_name(cursor.getString(4));
            model.setHours(cursor.getString(5));
            model.setPrice(cursor.getString(6));
            model.setSpecial_price(cursor.getString(7));
            model.setSubject_id(cursor.getString(8));
            list.add(model);
        }
        cursor.close();
        // Closes the helper's shared database; a later get...Database call on this helper opens it
        // again.
        db.close();
        return list;
    }

    /**
     * Empties the whole cart table; passing a null where-clause deletes every row.
     */
    public void deleteCartRecord() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("cart_master", null, null);
    }

    /**
     * Only defers to the framework; any connection settings would go before or after this call.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }


    /**
     * True when a row with this item_id has item_type "S"; a "C" row with the same id does not
     * count.
     */
    public boolean isSubjectAdded(String item_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("cart_master", null, "item_id=? AND item_type=?", new String[]{item_id, "S"}, null, null, null);

        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * Same check as isSubjectAdded with item_type "C".
     */
    public boolean isChapterAdded(String item_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("cart_master", null, "item_id=? AND item_type=?", new String[]{item_id, "C"}, null, null, null);

        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * Returns the number of rows removed, 0 when no "C" row has this item_id.
     */
    public int removeChapter(String item_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("cart_master", "item_id=? AND item_type=?", new String[]{item_id, "C"});
    }

    /**
     * Returns the number of "S" rows removed for this item_id.
     */
    public int removeSubject(String item_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("cart_master", "item_id=? AND item_type=?", new String[]{item_id, "S"});
    }

    /**
     * Clears all "C" rows whose subject_id matches, so the chapters filed under a subject can be
     * removed in one call; returns the count removed.
     */
    public int deleteSubjectChapter(String subject_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("cart_master", "subject_id=? AND item_type=?", new String[]{subject_id, "C"});
    }

    /**
     * Returns 0 when a row with this (id, type) pair already exists, otherwise the SQLite rowid of
     * the new row, which is not the model's id because the table has no key of its own.
     */
    public long insertDownload(VidDownModel model) {

        SQLiteDatabase readableDatabase = this.getReadableDatabase();

        // The duplicate check uses both id and type, so the same id may be stored once per type.
        Cursor rs = readableDatabase.query("video_master", null, "id=? AND type=?", new String[]{"" + model.getId(), model.getType()}, null, null, null);
        int count = rs.getCount();
        rs.close();
        if (count > 0) {
            return 0;
        } else {
            SQLiteDatabase writableDatabase = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", model.getId());
            values.put("type", model.getType());
            values.put("title", model.getTitle());
            values.put("thumb", model.getThumb());
            values.put("file_url", model.getFile_url());
            values.put("duration", model.getDuration());
            values.put("rating", model.getRating());

            values.put("chap_id", model.getChap_id());
            values.put("chap_name", model.getChap_name());
            values.put("sub_id", model.getSub_id());
            values.put("sub_name", model.getSub_name());

            values.put("download_id", model.getDownload_id());
            values.put("download_status", model.getDownload_status());

            // The download_status stored here is whatever the model carries; completeDownload
            // later overwrites it with "Completed".
            long video_id = writableDatabase.insert("video_master", null, values);
            return video_id;
        }
    }

    /**
     * Updates every row with this (id, type) pair; if none exists, nothing changes and no error is
     * raised.
     */
    public void completeDownload(int id, String type) {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("download_status", "Completed");
        writableDatabase.update("video_master", values, "id=? AND type=?", new String[]{"" + id, type});
        // Closes the shared database after the update; a later get...Database call reopens it.
        writableDatabase.close();
    }

    /**
     * Returns the first row for the (id, type) pair, or null when there is none.
     */
    public VidDownModel getDownloadItem(String id, String type) {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        Cursor cursor = readableDatabase.query("video_master", null, "id=? AND type=?", new String[]{"" + id, type}, null, null, null);
        // Reading by index 0 to 12 relies on video_master's column order, with download_id at 11
        // and download_status at 12.
        if (cursor.moveToNext()) {
            VidDownModel model = new VidDownModel();
            model.setId(cursor.getInt(0));
            model.setType(cursor.getString(1));
            model.setTitle(cursor.getString(2));
            model.setThumb(cursor.getString(3));
            model.setFile_url(cursor.getString(4));
            model.setDuration(cursor.getString(5));
            model.setRating(cursor.getString(6));

            model.setChap_id(cursor.getString(7));
            model.setChap_name(cursor.getString(8));
            model.setSub_id(cursor.getString(9));
            model.setSub_name(cursor.getString(10));

            model.setDownload_id(cursor.getString(11));
            model.setDownload_status(cursor.getString(12));

            cursor.close();
            readableDatabase.close();
            return model;
        }
        // The null result is how a caller learns that this pair was never recorded.
        return null;
    }

    /**
     * Returns how many rows matched the pair and were removed.
     */
    public int deleteVideo(int id, String type) {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.delete("video_master", "id=? AND type=?", new String[]{"" + id, type});
    }


    /**
     * Lists every downloaded row of one type, whatever its download_status, in the order SQLite
     * returns them.
     */
    public List<VidDownModel> getDownloadedList(String type) {
        List<VidDownModel> list = new ArrayList<>();
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        Cursor cursor = readableDatabase.query("video_master", null, "type=?", new String[]{type}, null, null, null);

        // One moveToNext per pass up to getCount visits each row once; no rows gives an empty
        // list.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToNext();
            VidDownModel model = new VidDownModel();
            model.setId(cursor.getInt(0));
            model.setType(cursor.getString(1));
            model.setTitle(cursor.getString(2));
            model.setThumb(cursor.getString(3));
            model.setFile_url(cursor.getString(4));
            model.setDuration(cursor.getString(5));
            model.setRating(cursor.getString(6));

            model.setChap_id(cursor.getString(7));
            model.setChap_name(cursor.getString(8));
            model.setSub_id(cursor.getString(9));
            model.setSub_name(cursor.getString(10));

            model.setDownload_id(cursor.getString(11));
            model.setDownload_status(cursor.getString(12));
            list.add(model);
        }
        cursor.close();
        readableDatabase.close();
        return list;
    }

    /**
     * Records a progress event once per combination of user, subject, chapter, item id and type;
     * returns 0 when that combination already exists, otherwise the new rowid.
     */
    public long insertProgress(long user_id, long subject_id, long chapter_id, long any_id, String type) {
        SQLiteDatabase db = this.getReadableDatabase();
        // All five values are bound as strings, so numeric ids like 7 are compared as "7" against
        // the integer columns.
        Cursor cursor = db.rawQuery("SELECT * FROM progress_master WHERE user_id=? AND subject_id=? AND chapter_id=? AND any_id=? AND type=?",
                new String[]{"" + user_id, "" + subject_id, "" + chapter_id, "" + any_id, "" + type});

        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return 0;
        } else {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_id", user_id);
            values.put("subject_id", subject_id);
            values.put("chapter_id", chapter_id);
            values.put("any_id", any_id);
            values.put("type", type);
            // The timestamp is taken at insert time, so a later duplicate call keeps the first
            // event's date.
            String currentDateAndTime = Constants.getCurrentDateAndTime();
            values.put("progress_history_date", currentDateAndTime);
            long progressId = db.insert("progress_master", null, values);
            return progressId;
        }
    }


    /**
     * Serialises all progress rows to a JSON array string, for example one row gives
     * [{"user_id":5,"subject_id":2,"chapter_id":9,"any_id":40,"type":"...","progress_history_date":"..."}],
     * and an empty table gives "[]".
     */
    public String getProgressData() {
        try {
            List<String> data = new ArrayList<>();
            // Both names refer to the same database object, so closing db below closes the one the
            // query used.
            SQLiteDatabase readableDatabase, db = readableDatabase = this.getReadableDatabase();
            Cursor cursor = readableDatabase.query("progress_master", null, null, null, null, null, null);
            JSONArray array = new JSONArray();
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user_id", cursor.getLong(0));
                jsonObject.put("subject_id", cursor.getLong(1));
                jsonObject.put("chapter_id", cursor.getLong(2));
                jsonObject.put("any_id", cursor.getLong(3));
                jsonObject.put("type", cursor.getString(4));
                jsonObject.put("progress_history_date", cursor.getString(5));
                array.put(jsonObject);
            }
            cursor.close();
            db.close();

            // The array is built fully before returning, so the string holds every row read.
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, including a JSON error, the caller gets an empty array instead of an
            // exception, which looks the same as having no progress.
            return "[]";
        }
    }

    /**
     * Clears every progress row; pairing it with getProgressData lets a caller send the JSON and
     * then empty the table.
     */
    public void deleteProgress() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("progress_master", null, null);
    }

}
