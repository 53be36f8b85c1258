/*
 * Static helpers for data migration that rewrite names. They change the table prefix EX_ or ex_ to
 * SEP_ or sep_, map one old role id to a new one, take the parent directory name of a path, and
 * build a backup table name. convertTableName and makeBackupTblId both cut their results to at
 * most 30 characters.
 */
package jp.co.elravex.sprist.sep.datamigration.util;

import jp.co.elravex.sprist.scm.common.util.DataUtil;

/**
 * データ移送で使う検査で共通のメソッドを実装したクラス
 * 
 */
public final class MigrationUtil {
    /**
     * コンストラクタ（インスタンス化させないように privateに設定 ）.
     */
    private MigrationUtil() {
        // 何もしない
    }

    /**
     * EX_XXXという形式のテーブルのプレフィクスをSEP_に変換するメソッド。
     * @param tblName 変換前のテーブル名
     * @return 変換後のテーブル名
     */
    public static String convertTableName(final String tblName) {

        String ret = null;

        // EX_XXXをSEP_XXX、ex_xxxをsep_xxxとして返却
        if (tblName.startsWith("EX_")) {
            // Only an exact all-upper or all-lower prefix is replaced, so EX_ORDER becomes
            // SEP_ORDER while Ex_ORDER is returned unchanged; a null tblName throws
            // NullPointerException at startsWith.
            ret = tblName.replaceFirst("EX_", "SEP_");
        } else if (tblName.startsWith("ex_")) {
            ret = tblName.replaceFirst("ex_", "sep_");
        } else {
            ret = tblName;
        }

        // 30文字を超えた場合、先頭から30文字に切り詰める
        if (ret.length() > 30) {
            // The new prefix is one character longer, so a 30-character EX_ name grows to 31
            // characters and loses its last character here.
            ret = ret.substring(0, 30);
        }

        return ret;

    }
    
    /**
     * 旧ロール名を新ロール名に変換(手動取込用).
     *
     * @param oldRoleId 旧ロールID
     * @return 新ロールID
     */
    public static String convertRoleName(String oldRoleId){

        //新旧ロールID
        String strOldRoleIdExApplyUser = "exapplyuser";
        String strNewRoleIdSepUser = "sepuser";

        //nullチェック
        if ( DataUtil.isNull( oldRoleId ) ){
            return oldRoleId;
        }

        // 現時点では「exapplyuser」のみ考慮
        // 一致しなければそのまま返す
        if( !oldRoleId.equals( strOldRoleIdExApplyUser )){
            // The match is exact and case-sensitive, so only the lowercase exapplyuser becomes
            // sepuser.
            return oldRoleId;
        }
        String newRoleId = strNewRoleIdSepUser;

        return newRoleId;
    }

    /**
     * パスを受け取り親ディレクトリ名を取得
     * 
     * @param path 変換元のパス
     * @return 親ディレクトリ名
     */
    public static String getParentDirName ( String path )
    {

        StringBuffer strPath = new StringBuffer( path );

        if ( strPath.length() == 0 ) {
            return "";
        }

        int lastIndex = strPath.lastIndexOf( "/" );

        //最後の　"/" の前で分離
        if ( lastIndex > -1 ) {
            // Example: a/b/c.txt is cut to a/b, and then everything up to the last slash is
            // dropped, leaving b. A path with no slash comes back unchanged, a/b/ gives b, and /c
            // gives the empty string.
            strPath.delete( lastIndex, strPath.length() );
        }
        lastIndex =  strPath.lastIndexOf( "/" );

        if ( lastIndex > -1 ) {
            strPath.delete( 0, lastIndex + 1 );
        }

        return new String( strPath );
    }
    
    /**
     * バックアップテーブル名を返す.<br>
     * 「sepbk_ テーブル名」の形式で返す。
     *　※30桁までに対応<br>
     * tblIdが24桁を超える場合 24桁で切る
     *
     * @param tblId 対象のテーブルID
     * @return バックアップテーブル名
     */
    public static String makeBackupTblId ( String tblId )
    {
        StringBuffer tmpTableName = new StringBuffer();
        tmpTableName.append("sepbk_");
        tmpTableName.append(tblId);

        // バックアップテーブル名が30桁を超える場合は30桁に切る
        if (tmpTableName.length() > 30) {
            // The sepbk_ prefix is six characters, so any tblId longer than 24 is cut; a
            // 26-character id loses its last two characters.
            return tmpTableName.substring(0, 30) ;
        }

        return tmpTableName.toString();
    }

}
