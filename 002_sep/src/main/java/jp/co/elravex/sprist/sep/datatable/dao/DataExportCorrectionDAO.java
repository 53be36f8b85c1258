/*
 * Reads one export setup for editing. selectMDataExportSetup fetches the header row from
 * SEP_M_DATA_EXPORT_SETUP and skips logically deleted rows. selectDataExportSetup fetches the
 * detail rows from SEP_DATA_EXPORT_SETUP in detail-number order. Both methods build SQL text with
 * values formatted by DataUtil.toSqlString, run it through executeQuery and copy the columns into
 * DAO objects. Each method is wrapped in startDAO and endDAO under its own name, and a failure
 * goes to throwScmSystemException with the setup code attached.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
 * マスタ出力セットアップ修正のＤＡＯクラス
 *
 */
public class DataExportCorrectionDAO
    extends SepDAO
    implements DataExportCorrectionDAOIF {

    /**
     * マスタ出力セットアップ抽出(データ取得)
     *
     * @param _strDataExportSetupCd マスタ出力セットアップコード
     * @return マスタ出力セットアップDAOオブジェクト
     * @throws ScmSystemException
     */
    public SepMDataExportSetupDAOObject selectMDataExportSetup(String _strDataExportSetupCd)
        throws ScmSystemException
    {
        //メソッド名
        String strMethod = this.getClass().getName() + ".selectMDataExportSetup";

        // Stays null when no live row matches the code, so the caller receives null rather than an
        // empty object.
        SepMDataExportSetupDAOObject result = null;

        ResultSet resultSet = null;
        StringBuffer buffer = null;

        // endDAO in the finally block runs on every exit, even when startDAO or the query throws.
        try{
            //処理開始
            startDAO(strMethod);

            //検索
            buffer = new StringBuffer();

            // The columns are read back by name below, so each selected column must keep the name
            // used in the getString and getBigDecimal calls.
            buffer.append( "SELECT " );
            buffer.append( "DATA_EXPORT_SETUP_CD," );
            buffer.append( "DATA_EXPORT_SETUP_NAME, " );
            buffer.append( "DATA_EXPORT_SETUP_SORT_NO, " );
            buffer.append( "HEAD_OUTPUT_DIV, " );
            buffer.append( "SEPARATE_CHAR_DIV, " );
            buffer.append( "SEPARATE_CHAR, " );
            buffer.append( "ENCLOSED_CHAR_DIV, " );
            buffer.append( "ENCLOSED_CHAR, " );
            buffer.append( "LAST_UPDATE_YMDHMS " );
            buffer.append( "FROM SEP_M_DATA_EXPORT_SETUP " );

            buffer.append( "WHERE DATA_EXPORT_SETUP_CD = " );
            // The trailing space keeps the following AND from running into the quoted value.
            buffer.append( DataUtil.toSqlString( _strDataExportSetupCd ) + " " );

            //削除されていないもののみ
            buffer.append( "AND DELETE_FLG = " );
            // A DELETE_FLG of 0 marks a live row; DataExportDeleteDAO sets the flag to 1, so a
            // logically deleted setup is not found here.
            buffer.append( DataUtil.toSqlString( "0" ) );

            // If several rows match, each pass of the loop replaces result, so the last row read
            // is the one returned.
            resultSet = executeQuery( buffer.toString() );

            // データの設定
            while( resultSet.next() )
            {
                //VO生成
                result = new SepMDataExportSetupDAOObject();

                //データ出力設定コード
                result.strDATA_EXPORT_SETUP_CD
                    = DataUtil.toString( resultSet.getString( "DATA_EXPORT_SETUP_CD" ) );

                //データ出力設定名称
                result.strDATA_EXPORT_SETUP_NAME
                    = DataUtil.toString( resultSet.getString( "DATA_EXPORT_SETUP_NAME" ) );

                //出力設定ソート番号
                result.bdecDATA_EXPORT_SETUP_SORT_NO
                    = resultSet.getBigDecimal( "DATA_EXPORT_SETUP_SORT_NO" );

                //見出し出力区分
                result.strHEAD_OUTPUT_DIV
                    = DataUtil.toString( resultSet.getString( "HEAD_OUTPUT_DIV" ) );

                //区切り文字区分
                result.strSEPARATE_CHAR_DIV
                    = DataUtil.toString( resultSet.getString( "SEPARATE_CHAR_DIV" ) );

                //区切り文字
                result.strSEPARATE_CHAR
                    = DataUtil.toString( resultSet.getString( "SEPARATE_CHAR" ) );

                //囲み文字区分
                result.strENCLOSED_CHAR_DIV
                    = DataUtil.toString( resultSet.getString( "ENCLOSED_CHAR_DIV" ) );

                //囲み文字
                result.strENCLOSED_CHAR
                    = DataUtil.toString( resultSet.getString( "ENCLOSED_CHAR" ) );

                //最終更新年月日時分秒
                result.strLAST_UPDATE_YMDHMS
                    = DataUtil.toString( resultSet.getString( "LAST_UPDATE_YMDHMS" ) );
            }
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

    /**
     * データ出力セットアップ抽出(データ取得)
     *
     * @param _strDataExportSetupCd データ出力セットアップコード
     * @return データ出力セットアップDAOオブジェクト
     * @throws ScmSystemException
     */
    public SepDataExportSetupDAOObject [] selectDataExportSetup(String _strDataExportSetupCd)
        throws ScmSystemException
    {
        //メソッド名
        String strMethod = this.getClass().getName() + ".selectDataExportSetup";

        // Stays null when no detail row exists, instead of becoming an empty array, so callers
        // must test for null before using length.
        SepDataExportSetupDAOObject [] results = null;
        SepDataExportSetupDAOObject result = null;

        ResultSet resultSet = null;

        ArrayList list = null;

        StringBuffer buffer = null;

        try
        {
            //処理開始
            startDAO( strMethod );

            //検索
            buffer = new StringBuffer();

            buffer.append( "SELECT " );
            buffer.append( "DATA_EXPORT_SETUP_DETAIL_NO," );
            buffer.append( "DATA_EXPORT_TBL_NAME," );
            buffer.append( "DATA_EXPORT_CLM_NAME," );
            buffer.append( "DATA_EXPORT_DATA_TYPE_DIV," );
            buffer.append( "SEARCH_ARTICLE_FLG," );
            buffer.append( "INDICATE_ARTICLE_NAME," );
            buffer.append( "EXPORT_SORT_NO ");

            // Detail rows are not filtered on DELETE_FLG, so they are still returned for a setup
            // that selectMDataExportSetup no longer finds.
            buffer.append( "FROM SEP_DATA_EXPORT_SETUP ");

            buffer.append( "WHERE DATA_EXPORT_SETUP_CD = " );
            buffer.append( DataUtil.toSqlString( _strDataExportSetupCd ) + " " );

            // The detail number fixes the array order; EXPORT_SORT_NO is read but plays no part in
            // the ordering.
            buffer.append( "ORDER BY DATA_EXPORT_SETUP_DETAIL_NO" );

            resultSet = executeQuery( buffer.toString() );


            // Rows go into a list first because their count is known only after the ResultSet is
            // exhausted.
            list = new ArrayList();

            // データの設定
            while( resultSet.next() )
            {
                //VO生成
                result = new SepDataExportSetupDAOObject();

                //データ出力設定詳細番号
                result.bdecDATA_EXPORT_SETUP_DETAIL_NO
                    = resultSet.getBigDecimal( "DATA_EXPORT_SETUP_DETAIL_NO" );

                //データ出力テーブル名
                result.strDATA_EXPORT_TBL_NAME
                    = DataUtil.toString( resultSet.getString( "DATA_EXPORT_TBL_NAME" ) );

                //データ出力項目名
                result.strDATA_EXPORT_CLM_NAME
                    = DataUtil.toString( resultSet.getString( "DATA_EXPORT_CLM_NAME" ) );

                //データ出力項目型区分
                result.strDATA_EXPORT_DATA_TYPE_DIV
                    = DataUtil.toString( resultSet.getString( "DATA_EXPORT_DATA_TYPE_DIV" ) );

                //記事検索フラグ
                result.strSEARCH_ARTICLE_FLG
                    = DataUtil.toString( resultSet.getString( "SEARCH_ARTICLE_FLG" ) );

                //指定記事名
                result.strINDICATE_ARTICLE_NAME
                    = DataUtil.toString( resultSet.getString( "INDICATE_ARTICLE_NAME" ) );

                //出力順序
                result.bdecEXPORT_SORT_NO
                    = resultSet.getBigDecimal( "EXPORT_SORT_NO" );

                list.add( result );
            }

            // Example: three rows give a three-element array in detail-number order, while zero
            // rows skip this block and leave results null.
            if( list.size() > 0 )
            {
                results = new SepDataExportSetupDAOObject[list.size()];

                for( int i=0; i<list.size(); i++ )
                {
                    // The cast is needed because the list is untyped.
                    results[i] = (SepDataExportSetupDAOObject)list.get(i);
                }
            }
        }
        catch(Exception ex)
        {
            // The setup code is added to the error detail so the failed lookup can be identified.
            throwScmSystemException( strMethod, ex,"_strDataExportSetupCd=" + _strDataExportSetupCd );
        }
        finally
        {
            //処理終了
            endDAO( strMethod );
        }

        return results;
    }
}
