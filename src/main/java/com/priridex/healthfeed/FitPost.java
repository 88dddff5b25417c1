/*
 * Maps a health-feed post, made of a DetailPost and a FitAuthor, onto two SQLite tables and a
 * content-provider URI scheme, and passes it between components as a Parcelable. The SQL constants
 * create the list table and the detail table, add columns to them, and rebuild the detail table
 * through a temporary copy. get() turns a column name into a field value through the ColumnsMap
 * position, so the column-name arrays, ColumnsMap and the switch in get() have to stay aligned.
 * Parcel order is postDetails then author, and writeToParcel and the Parcel constructor share it.
 */
package com.priridex.healthfeed;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;


import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;

/**
 * get(String) overrides a BaseEntity method. The two public fields, postDetails and author, are
 * the whole instance state, and both are non-null after the no-arg constructor.
 */
public class FitPost extends BaseEntity implements Parcelable {
    public static final String TABLE_NAME = "fit_post_details";
    public static final String PATH = "fit_post_details";
    public static final String CONTENT_TYPE_JOIN = "vnd.android.cursor.dir/vnd.priridex.fit_post_join";
    public static final String CONTENT_TYPE_FULL_JOIN = "vnd.android.cursor.dir/vnd.priridex.fit_post_join_full";
    public static final String JOIN_PATH = "fit_post";
    public static final String JOIN_PATH_FULL = "fit_post_full";
    /**
     * Resolves to DBUtils.BASE_CONTENT_URI followed by the segment fit_post_details, the same text
     * as TABLE_NAME.
     */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(
            DBUtils.BASE_CONTENT_URI, PATH);
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.fit_post_details";
    public static final String TABLE_NAME_DETAIL = "fit_post_detail_full";
    /**
     * Exists only for the detail-table rebuild described at SQL_CREATE_FIT_DETAIL_TEMP_POST; after
     * SQL_ALTER_TABLE the name no longer exists in the database.
     */
    public static final String TABLE_NAME_DETAIL_TEMP = "fit_post_detail_full_temp";
    public static final String PATH_POST_DETAIL = "fit_post_detail_full";
    public static final Uri POST_DETAIL_CONTENT_URI = Uri.withAppendedPath(DBUtils
            .BASE_CONTENT_URI, PATH_POST_DETAIL);
    public static final String POST_DETAIL_CONTENT_TYPE =
            "vnd.android.cursor.dir/vnd.priridex.fit_post_detail_full";
    /**
     * This statement and SQL_CREATE_FIT_DETAIL_POST_NEW both target TABLE_NAME_DETAIL with IF NOT
     * EXISTS. Whichever runs first on a database fixes the schema, and the other then does
     * nothing. This variant has 18 columns, including title and the counters.
     */
    public static final String SQL_CREATE_FIT_DETAIL_POST =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_DETAIL + " (" +
                    "_id" +
                    " INTEGER PRIMARY KEY," +
                    FitPostColumns.FIT_POST_ID + " INTEGER UNIQUE," +
                    FitPostColumns.FIT_CREATED_AT + " TEXT," +
                    FitPostColumns.FIT_MODIFIED_AT + " TEXT," +
                    FitPostColumns.FIT_SOFT_DELETED + " INTEGER," +
                    FitPostColumns.FIT_TITLE + " TEXT," +
                    FitPostColumns.FIT_SHARE_URL + " TEXT," +
                    FitPostColumns.FIT_CONTENT_TEXT + " TEXT," +
                    FitPostColumns.FIT_PUBLISH_STATUS + " TEXT," +
                    FitPostColumns.FIT_POST_IMAGE_URL + " TEXT," +
                    FitPostColumns.FIT_FEATURED_POST_TYPE + " TEXT," +
                    FitPostColumns.FIT_VIEW_COUNT + " INTEGER," +
                    FitPostColumns.FIT_LIKE_COUNT + " INTEGER," +
                    FitPostColumns.FIT_SHARE_COUNT + " INTEGER," +
                    FitPostColumns.FIT_COMMENT_COUNT + " INTEGER," +
                    FitPostColumns.FIT_PUBLISHED_AT + " TEXT," +
                    FitPostColumns.FIT_IS_LIKED + " INTEGER," +
                    FitPostColumns.FIT_ARTICLE_AUTHOR_ID + " INTEGER" +
                    ")";
    /**
     * This 10-column layout matches DetailPostColumnNames name for name and in order. postId is
     * UNIQUE, so a plain INSERT of a second row with an existing postId fails under SQLite's
     * default ABORT conflict handling.
     */
    public static final String SQL_CREATE_FIT_DETAIL_POST_NEW =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_DETAIL + " (" +
                    "_id" +
                    " INTEGER PRIMARY KEY," +
                    FitPostColumns.FIT_POST_ID + " INTEGER UNIQUE," +
                    FitPostColumns.FIT_CREATED_AT + " TEXT," +
                    FitPostColumns.FIT_MODIFIED_AT + " TEXT," +
                    FitPostColumns.FIT_SOFT_DELETED + " INTEGER," +
                    FitPostColumns.FIT_CONTENT_TEXT + " TEXT," +
                    FitPostColumns.FIT_ARTICLE_AUTHOR_ID + " INTEGER," +
                    FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS + " TEXT," +
                    FitPostColumns.FIT_ARTICLE_IS_BOOKMARKED + " INTEGER," +
                    FitPostColumns.FIT_CURATED_SOURCE_LINK + " TEXT" +
                    ")";
    /**
     * IF EXISTS makes this a no-op when the detail table is absent. In the rebuild it must run
     * after SQL_INSERT, because it destroys the rows SQL_INSERT reads.
     */
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME_DETAIL;
    /**
     * Needs TABLE_NAME_DETAIL to be free, so it only succeeds after SQL_DELETE has dropped the old
     * detail table.
     */
    public static final String SQL_ALTER_TABLE = " ALTER TABLE " + TABLE_NAME_DETAIL_TEMP +
            " RENAME TO " + TABLE_NAME_DETAIL + " ;";
    /**
     * Copies the eight columns the temp layout has, _id included, so row ids survive the rebuild.
     * The column names are spelled out as literals that equal the FitPostColumns values
     * (contentTxt, healthInterest and so on), so renaming a constant means editing this string
     * too.
     */
    public static final String SQL_INSERT = "INSERT INTO " + TABLE_NAME_DETAIL_TEMP +
            " ( _id,postId,createdAt,modifiedAt,softDeleted,contentTxt,articleAuthorId,healthInterest )" +
            " SELECT _id,postId,createdAt,modifiedAt,softDeleted,contentTxt,articleAuthorId,healthInterest" +
            " from " + TABLE_NAME_DETAIL + " ;";
    /**
     * SQLite rejects ADD for a column that already exists, so each ALTER statement here can run
     * only once per table. For example, this one fails on a detail table created by
     * SQL_CREATE_FIT_DETAIL_POST_NEW, which already has healthInterest.
     */
    public static final String SQL_ADD_FIT_DETAIL_POST = " ALTER TABLE " + TABLE_NAME_DETAIL +
            " ADD " + FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS + " TEXT ;";
    public static final String SQL_ADD_POST_LIST_HEALTH_INTEREST =
                  " ALTER TABLE " + TABLE_NAME +
                            " ADD " + FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS + " TEXT ;";
    /**
     * Together with the healthInterest and sourceLink ALTERs on TABLE_NAME, this brings a table
     * made by the plain list create up to the 21 columns of SQL_CREATE_FIT_POST_LIST_WITH_EXTRAS.
     */
    public static final String SQL_ADD_POST_LIST_IS_FEATURED =
            " ALTER TABLE " + TABLE_NAME +
                    " ADD " + FitPostColumns.FIT_IS_FEATURED + " INTEGER ;";

    /**
     * This statement alters TABLE_NAME_DETAIL, not the list table, and restores isBookMarked after
     * a rebuild through the temp table.
     */
    public static final String SQL_ADD_IS_BOOKMARKED_POST_LIST =
            " ALTER TABLE " + TABLE_NAME_DETAIL +
                    " ADD " + FitPostColumns.FIT_ARTICLE_IS_BOOKMARKED + " INTEGER ;";

    public static final String SQL_ADD_CURATED_SOURCE_LINK_COL =
            " ALTER TABLE " + TABLE_NAME +
                    " ADD " + FitPostColumns.FIT_CURATED_SOURCE_LINK + " TEXT ;";

    /**
     * Restores sourceLink on the detail table, which the temp-table rebuild does not carry over.
     */
    public static final String SQL_ADD_DETAIL_CURATED_SOURCE_LINK_COL =
            " ALTER TABLE " + TABLE_NAME_DETAIL +
                    " ADD " + FitPostColumns.FIT_CURATED_SOURCE_LINK + " TEXT ;";

    /**
     * The statements support this rebuild sequence: create this temp table, copy rows with
     * SQL_INSERT, drop the detail table with SQL_DELETE, then rename with SQL_ALTER_TABLE. The
     * result has only these eight columns. isBookMarked and sourceLink come back only through
     * SQL_ADD_IS_BOOKMARKED_POST_LIST and SQL_ADD_DETAIL_CURATED_SOURCE_LINK_COL.
     */
    public static final String SQL_CREATE_FIT_DETAIL_TEMP_POST =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_DETAIL_TEMP + " (" +
                    "_id" +
                    " INTEGER PRIMARY KEY," +
                    FitPostColumns.FIT_POST_ID + " INTEGER UNIQUE," +
                    FitPostColumns.FIT_CREATED_AT + " TEXT," +
                    FitPostColumns.FIT_MODIFIED_AT + " TEXT," +
                    FitPostColumns.FIT_SOFT_DELETED + " INTEGER," +
                    FitPostColumns.FIT_CONTENT_TEXT + " TEXT," +
                    FitPostColumns.FIT_ARTICLE_AUTHOR_ID + " INTEGER," +
                    FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS + " TEXT" +
                    ")";
    /*postlist table*/
    public static final String SQL_CREATE_FIT_POST_LIST =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    "_id" +
                    " INTEGER PRIMARY KEY," +
                    FitPostColumns.FIT_POST_ID + " INTEGER UNIQUE," +
                    FitPostColumns.FIT_CREATED_AT + " TEXT," +
                    FitPostColumns.FIT_MODIFIED_AT + " TEXT," +
                    FitPostColumns.FIT_SOFT_DELETED + " INTEGER," +
                    FitPostColumns.FIT_TITLE + " TEXT," +
                    FitPostColumns.FIT_SHARE_URL + " TEXT," +
                    FitPostColumns.FIT_CONTENT_TEXT + " TEXT," +
                    FitPostColumns.FIT_PUBLISH_STATUS + " TEXT," +
                    FitPostColumns.FIT_POST_IMAGE_URL + " TEXT," +
                    FitPostColumns.FIT_FEATURED_POST_TYPE + " TEXT," +
                    FitPostColumns.FIT_VIEW_COUNT + " INTEGER," +
                    FitPostColumns.FIT_LIKE_COUNT + " INTEGER," +
                    FitPostColumns.FIT_SHARE_COUNT + " INTEGER," +
                    FitPostColumns.FIT_COMMENT_COUNT + " INTEGER," +
                    FitPostColumns.FIT_PUBLISHED_AT + " TEXT," +
                    FitPostColumns.FIT_IS_LIKED + " INTEGER," +
                    FitPostColumns.FIT_ARTICLE_AUTHOR_ID + " INTEGER" +
                    ")";
    /**
     * This is the 18-column list layout plus healthInterest, isFeatured and sourceLink. It is the
     * same end state as the plain list create followed by the three list ALTERs, and its column
     * order equals FeedPostColumnNames.
     */
    public static final String SQL_CREATE_FIT_POST_LIST_WITH_EXTRAS =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    "_id" +
                    " INTEGER PRIMARY KEY," +
                    FitPostColumns.FIT_POST_ID + " INTEGER UNIQUE," +
                    FitPostColumns.FIT_CREATED_AT + " TEXT," +
                    FitPostColumns.FIT_MODIFIED_AT + " TEXT," +
                    FitPostColumns.FIT_SOFT_DELETED + " INTEGER," +
                    FitPostColumns.FIT_TITLE + " TEXT," +
                    FitPostColumns.FIT_SHARE_URL + " TEXT," +
                    FitPostColumns.FIT_CONTENT_TEXT + " TEXT," +
                    FitPostColumns.FIT_PUBLISH_STATUS + " TEXT," +
                    FitPostColumns.FIT_POST_IMAGE_URL + " TEXT," +
                    FitPostColumns.FIT_FEATURED_POST_TYPE + " TEXT," +
                    FitPostColumns.FIT_VIEW_COUNT + " INTEGER," +
                    FitPostColumns.FIT_LIKE_COUNT + " INTEGER," +
                    FitPostColumns.FIT_SHARE_COUNT + " INTEGER," +
                    FitPostColumns.FIT_COMMENT_COUNT + " INTEGER," +
                    FitPostColumns.FIT_PUBLISHED_AT + " TEXT," +
                    FitPostColumns.FIT_IS_LIKED + " INTEGER," +
                    FitPostColumns.FIT_ARTICLE_AUTHOR_ID + " INTEGER," +
                    FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS + " TEXT," +
                    FitPostColumns.FIT_IS_FEATURED + " INTEGER," +
                    FitPostColumns.FIT_CURATED_SOURCE_LINK + " TEXT" +
                    ")";

    /**
     * When the JSON lacks this key, Gson keeps the empty DetailPost from the initializer, because
     * FitPost has a no-arg constructor.
     */
    @SerializedName("postDetails")
    public DetailPost postDetails = new DetailPost();
    /**
     * Supplies the articleAuthorId value through author.fabricId in get(), not through
     * postDetails.
     */
    @SerializedName("author")
    public FitAuthor author = new FitAuthor();

    /**
     * Keys 0 to 21 are appended in ascending order, so each entry's array index equals its key.
     * get() relies on this, because indexOfValue returns an index, not a key.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();

    /*
    do not change the sequence, get() relies on these indices
     */

    static {
        // _id is registered so that the name resolves to position 0, which get() answers with
        // null.
        ColumnsMap.append(0, "_id");
        ColumnsMap.append(1, FitPostColumns.FIT_CREATED_AT);
        ColumnsMap.append(2, FitPostColumns.FIT_MODIFIED_AT);
        ColumnsMap.append(3, FitPostColumns.FIT_SOFT_DELETED);

        ColumnsMap.append(4, FitPostColumns.FIT_TITLE);
        ColumnsMap.append(5, FitPostColumns.FIT_SHARE_URL);
        ColumnsMap.append(6, FitPostColumns.FIT_CONTENT_TEXT);
        ColumnsMap.append(7, FitPostColumns.FIT_PUBLISH_STATUS);
        ColumnsMap.append(8, FitPostColumns.FIT_POST_IMAGE_URL);
        ColumnsMap.append(9, FitPostColumns.FIT_FEATURED_POST_TYPE);

        ColumnsMap.append(10, FitPostColumns.FIT_VIEW_COUNT);
        ColumnsMap.append(11, FitPostColumns.FIT_LIKE_COUNT);
        ColumnsMap.append(12, FitPostColumns.FIT_SHARE_COUNT);
        ColumnsMap.append(13, FitPostColumns.FIT_COMMENT_COUNT);

        // postId sits at 14, after the counters, even though tables and the detail arrays list it
        // second. Only get()'s switch depends on this number.
        ColumnsMap.append(14, FitPostColumns.FIT_POST_ID);
        ColumnsMap.append(15, FitPostColumns.FIT_PUBLISHED_AT);
        ColumnsMap.append(16, FitPostColumns.FIT_IS_LIKED);
        ColumnsMap.append(17, FitPostColumns.FIT_ARTICLE_AUTHOR_ID);
        ColumnsMap.append(18, FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS);
        ColumnsMap.append(19, FitPostColumns.FIT_IS_FEATURED);
        ColumnsMap.append(20, FitPostColumns.FIT_ARTICLE_IS_BOOKMARKED);
        ColumnsMap.append(21, FitPostColumns.FIT_CURATED_SOURCE_LINK);
    }

    public static final Creator<FitPost> CREATOR = new Creator<FitPost>() {
        @Override
        public FitPost createFromParcel(Parcel in) {
            return new FitPost(in);
        }

        @Override
        public FitPost[] newArray(int size) {
            return new FitPost[size];
        }
    };

    /**
     * Field initializers run before this body, so the empty defaults are created and then
     * replaced. Each readParcelable gets the concrete class's loader to resolve the written type.
     * Only the author read is guarded: a BadParcelableException there is logged and replaced by an
     * empty FitAuthor, so the post still arrives, while the same failure on postDetails propagates
     * to the caller.
     */
    public FitPost(Parcel in) {
        postDetails = in.readParcelable(DetailPost.class.getClassLoader());
        try {
            author = in.readParcelable(FitAuthor.class.getClassLoader());
        } catch (BadParcelableException e) {
            author = new FitAuthor();
            LogUtils.logException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public Object get(String key) {
        // SparseArray.indexOfValue compares with ==, not equals, so the key should be the
        // FitPostColumns constant itself or another reference to the same interned string. A new
        // String with equal text gives -1 and falls to default. Example:
        // get(FitPostColumns.FIT_LIKE_COUNT) finds index 11 and returns postDetails.likeCount.
        int position = ColumnsMap.indexOfValue(key);

        switch (position) {
            // Position 0 (_id) breaks out to the final return null, the same result an unmatched
            // key gets through default.
            case 0:
                break;
            case 1:
                return postDetails.createdAt;
            case 2:
                return postDetails.modifiedAt;
            case 3:
                return postDetails.softDeleted;
            case 4:
                return postDetails.title;
            case 5:
                return postDetails.shareUrl;
            case 6:
                return postDetails.contentTxt;
            case 7:
                return postDetails.publishStatus;
            case 8:
                return postDetails.postImageUrl;
            case 9:
                return postDetails.featuredPostType;
            case 10:
                return postDetails.viewCount;
            case 11:
                return postDetails.likeCount;
            case 12:
                return postDetails.shareCount;
            case 13:
                return postDetails.commentCount;

            case 14:
                return postDetails.postId;
            case 15:
                return postDetails.publishedAt;
            case 16:
                return postDetails.isLiked;
            case 17:
                // The articleAuthorId column reads from the author object, not from postDetails.
                return author.fabricId;
            case 18:
                // The healthInterest column is served from postDetails.topTags.
                return postDetails.topTags;
            case 19:
                return postDetails.isFeatured;
            case 20:
                return postDetails.isBookmarked;
            case 21:
                return postDetails.sourceLink;
            default:
                break;
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. Adding a field means adding it at the
        // same position on both sides, since Parcel reads are positional.
        dest.writeParcelable(postDetails, flags);
        dest.writeParcelable(author, flags);
    }

    /**
     * Writes id into both postDetails.id and postDetails.postId. For example, FitPost("Sleep", 42,
     * url, text) makes get(FitPostColumns.FIT_POST_ID) return 42. The author is a fresh empty
     * FitAuthor.
     */
    public FitPost(String title, int id, String url, String desc) {
        postDetails = new DetailPost();
        postDetails.title = title;
        postDetails.id = id;
        postDetails.postId = id;
        postDetails.postImageUrl = url;
        postDetails.contentTxt = desc;
        author = new FitAuthor();
    }
    /**
     * Relies on the field initializers alone, so both parts are empty, non-null objects.
     */
    public FitPost() {
    }

    /**
     * Keeps the passed objects themselves, not copies, so later changes to them show through this
     * post. Null arguments are stored as given.
     */
    public FitPost(DetailPost postDetails, FitAuthor author) {
        this.author = new FitAuthor();
        this.postDetails = postDetails;
        this.author = author;
    }
    /*
    join
     */
    public static final Uri CONTENT_JOIN_URI = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath
            (JOIN_PATH).build();
    /**
     * withAppendedPath treats the segment as already encoded, while appendPath (used for
     * CONTENT_JOIN_URI) encodes it. For a plain segment like fit_post_full, both give the same
     * URI.
     */
    public static final Uri CONTENT_FULL_JOIN_URI = Uri.withAppendedPath(DBUtils
            .BASE_CONTENT_URI, JOIN_PATH_FULL);
    /**
     * There are 24 names and no _id. name, specialization, imageUrl and fabricId are literals
     * outside FitPostColumns and must match columns on the other side of the join. The cursor
     * returns columns in this array order, which matters to any code that reads them by position.
     */
    public static final String[] FEED_POST_JOIN_PROJECTION = new String[]{
            FitPostColumns.FIT_CREATED_AT,
            FitPostColumns.FIT_MODIFIED_AT,
            FitPostColumns.FIT_SOFT_DELETED,
            FitPostColumns.FIT_TITLE,
            FitPostColumns.FIT_SHARE_URL,
            FitPostColumns.FIT_CONTENT_TEXT,
            FitPostColumns.FIT_PUBLISH_STATUS,
            FitPostColumns.FIT_POST_IMAGE_URL,
            FitPostColumns.FIT_FEATURED_POST_TYPE,
            FitPostColumns.FIT_VIEW_COUNT,

            FitPostColumns.FIT_LIKE_COUNT,
            FitPostColumns.FIT_SHARE_COUNT,
            FitPostColumns.FIT_COMMENT_COUNT,
            FitPostColumns.FIT_POST_ID,
            FitPostColumns.FIT_PUBLISHED_AT,
            FitPostColumns.FIT_IS_LIKED,
            FitPostColumns.FIT_ARTICLE_AUTHOR_ID,
            "name",
            "specialization",
            "imageUrl",
            "fabricId",
            FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS,
            FitPostColumns.FIT_IS_FEATURED,
            FitPostColumns.FIT_CURATED_SOURCE_LINK
    };

    /**
     * There are 14 names: the detail columns without _id, the same four author literals, and
     * doctor_uuid, which no table defined here contains.
     */
    public static final String[] DETAIL_POST_JOIN_PROJECTION = new String[]{
            FitPostColumns.FIT_POST_ID,
            FitPostColumns.FIT_CREATED_AT,
            FitPostColumns.FIT_CONTENT_TEXT,
            FitPostColumns.FIT_MODIFIED_AT,
            FitPostColumns.FIT_SOFT_DELETED,
            FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS,
            FitPostColumns.FIT_ARTICLE_AUTHOR_ID,
            "name",
            "specialization",
            "imageUrl",
            "fabricId",
            FitPostColumns.FIT_ARTICLE_IS_BOOKMARKED,
            FitPostColumns.FIT_CURATED_SOURCE_LINK,
            "doctor_uuid"

    };

    /**
     * The values are the literal SQL column names. SQL_INSERT and HealthInterest's create
     * statement spell several of them out as plain strings, so changing a value requires changing
     * those strings too.
     */
    public static final class FitPostColumns implements BaseColumns {
        public static final String FIT_CREATED_AT = "createdAt";
        public static final String FIT_MODIFIED_AT = "modifiedAt";
        public static final String FIT_SOFT_DELETED = "softDeleted";
        public static final String FIT_TITLE = "title";
        public static final String FIT_SHARE_URL = "shareUrl";
        public static final String FIT_CONTENT_TEXT = "contentTxt";
        public static final String FIT_PUBLISH_STATUS = "publishStatus";
        public static final String FIT_POST_IMAGE_URL = "postImageUrl";
        public static final String FIT_FEATURED_POST_TYPE = "featuredPostType";
        public static final String FIT_VIEW_COUNT = "viewCount";

        public static final String FIT_LIKE_COUNT = "likeCount";
        public static final String FIT_SHARE_COUNT = "shareCount";
        public static final String FIT_COMMENT_COUNT = "commentCount";
        public static final String FIT_POST_ID = "postId";
        public static final String FIT_PUBLISHED_AT = "publishedAt";
        public static final String FIT_IS_LIKED = "isLiked";
        public static final String FIT_ARTICLE_AUTHOR_ID = "articleAuthorId";
        public static final String FIT_ARTICLE_HEALTH_INTERESTS = "healthInterest";
        public static final String FIT_IS_FEATURED = "isFeatured";
        public static final String FIT_ARTICLE_IS_BOOKMARKED = "isBookMarked";
        public static final String FIT_CURATED_SOURCE_LINK = "sourceLink";


        /**
         * The 21 names match SQL_CREATE_FIT_POST_LIST_WITH_EXTRAS in order, and ColumnsMap
         * positions 0 to 19 and 21. It skips isBookMarked, which the list table lacks. Every name
         * here resolves in get(), with _id yielding null.
         */
        public static final String[] FeedPostColumnNames = new String[]{
                "_id",
                FitPost.FitPostColumns.FIT_CREATED_AT,
                FitPost.FitPostColumns.FIT_MODIFIED_AT,
                FitPost.FitPostColumns.FIT_SOFT_DELETED,

                FitPost.FitPostColumns.FIT_TITLE,
                FitPost.FitPostColumns.FIT_SHARE_URL,
                FitPost.FitPostColumns.FIT_CONTENT_TEXT,
                FitPost.FitPostColumns.FIT_PUBLISH_STATUS,
                FitPost.FitPostColumns.FIT_POST_IMAGE_URL,
                FitPost.FitPostColumns.FIT_FEATURED_POST_TYPE,

                FitPost.FitPostColumns.FIT_VIEW_COUNT,
                FitPost.FitPostColumns.FIT_LIKE_COUNT,
                FitPost.FitPostColumns.FIT_SHARE_COUNT,
                FitPost.FitPostColumns.FIT_COMMENT_COUNT,

                FitPost.FitPostColumns.FIT_POST_ID,
                FitPost.FitPostColumns.FIT_PUBLISHED_AT,
                FitPost.FitPostColumns.FIT_IS_LIKED,
                FitPost.FitPostColumns.FIT_ARTICLE_AUTHOR_ID,
                FitPost.FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS,
                FitPost.FitPostColumns.FIT_IS_FEATURED,
                FitPost.FitPostColumns.FIT_CURATED_SOURCE_LINK
        };
        /**
         * These are the same 10 columns, in the same order, as SQL_CREATE_FIT_DETAIL_POST_NEW.
         * Each one resolves in get().
         */
        public static final String[] DetailPostColumnNames = new String[]{
                "_id",
                FitPost.FitPostColumns.FIT_POST_ID,
                FitPost.FitPostColumns.FIT_CREATED_AT,
                FitPost.FitPostColumns.FIT_MODIFIED_AT,
                FitPost.FitPostColumns.FIT_SOFT_DELETED,

                FitPost.FitPostColumns.FIT_CONTENT_TEXT,
                FitPost.FitPostColumns.FIT_ARTICLE_AUTHOR_ID,
                FitPost.FitPostColumns.FIT_ARTICLE_HEALTH_INTERESTS,
                FitPost.FitPostColumns.FIT_ARTICLE_IS_BOOKMARKED,
                FitPost.FitPostColumns.FIT_CURATED_SOURCE_LINK
        };
        /**
         * The six names match the six SocialData fields, though SocialData parcels them in a
         * different order (view before comment and share).
         */
        public static final String[] SocialColumnNames = new String[]{
                FitPostColumns.FIT_POST_ID,
                FitPostColumns.FIT_VIEW_COUNT,
                FitPostColumns.FIT_LIKE_COUNT,
                FitPostColumns.FIT_SHARE_COUNT,
                FitPostColumns.FIT_COMMENT_COUNT,
                FitPostColumns.FIT_IS_LIKED
        };

    }
}
