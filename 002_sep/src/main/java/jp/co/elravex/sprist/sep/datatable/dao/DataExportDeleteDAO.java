/*
 * Logically deletes an export setup header. deleteMDataExportSetup sets DELETE_FLG to 1 in
 * SEP_M_DATA_EXPORT_SETUP and records who made the change and when, leaving the row in the table.
 * After this, selectMDataExportSetup in DataExportCorrectionDAO no longer returns the row, while
 * its detail rows are left in place.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * マスタ出力セットアップ削除のＤＡＯクラス
 *
 */
public class DataExportDeleteDAO
    extends SepDAO
    implements DataExportDeleteDAOIF {

    /**
     * マスタ出力セットアップ削除(データ更新)
     *
     * @param _strDataExportSetupCd データ出力セットアップコード
     * @param _strLastUpdateUserCd 最終更新ユーザコード
     * @param _strLastUpdateYmdhms 最終更新日時
     * @return 更新結果
     * @throws ScmSystemException
     */
    public boolean  deleteMDataExportSetup( String _strDataExportSetupCd,
                                            String _strLastUpdateUserCd,
                                            String _strLastUpdateYmdhms )
        throws ScmSystemException
        {
            //メソッド名
            String strMethod = this.getClass().getName() + ".deleteMDataExportSetup";

            //更新結果
            boolean result = false;

            //SQLテキスト
            StringBuffer buffer = null;

            try
            {
                //処理開始
                startDAO( strMethod );

                //SQL文編集
                buffer = new StringBuffer();
                buffer.append( "UPDATE SEP_M_DATA_EXPORT_SETUP " );

                //削除フラグを立てる(論理削除)
                buffer.append( "SET " );
                // The last-update user and timestamp are written exactly as the caller passes
                // them; no time is generated here.
                buffer.append( "DELETE_FLG = " + DataUtil.toSqlString( "1" ) + ", " );
                buffer.append( "LAST_UPDATE_USER_CD = " + DataUtil.toSqlString( _strLastUpdateUserCd ) + ", " );
                buffer.append( "LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString( _strLastUpdateYmdhms ) + " " );

                buffer.append( "WHERE DATA_EXPORT_SETUP_CD = " );
                // The match is on the code alone, so the update also runs when the row is already
                // deleted and simply rewrites its flag and update fields.
                buffer.append( DataUtil.toSqlString( _strDataExportSetupCd ) );

                //クエリ実行
                executeUpdate( buffer.toString() );

                // The row count from executeUpdate is not read, so true means only that the
                // statement ran without an exception; a code with no matching row still gives
                // true.
                result = true;
            }
            catch(Exception ex)
            {
                //_strDataExportSetupCd
                throwScmSystemException( strMethod, ex,"_strDataExportSetupCd=" + _strDataExportSetupCd );

            }
            finally
            {
                //処理終了
                endDAO( strMethod );
            }

            return result;
        }
}
