package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleOutputDAOObject;

/**
 *  帳票出力用共通DAOインターフェース
 *
 */
public interface OutputFormComDAOIF extends InputFormComDAOIF {

    /**
     * 帳票マスタのデータ抽出情報を取得します。
     * <p>対象：出力区分が'01'(単一レコード出力)</p>
     * <p>条件：帳票出力SEQ</p>
     * <p>主キー：帳票出力分類ｺｰﾄﾞ、バージョン、帳票出力SEQ</p>
     *
     * @param strOutputFormCd 出力帳票Cd
     * @return 帳票マスタのデータ抽出情報
     * @exception DataAccessException DataAccessException
     *
     */
    public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String strOutputFormCd) throws DataAccessException;

    /**
     * 単一レコード出力用帳票データを取得します。<br>
     *
     * @param strPttnNo 申請伝票no
     * @param sepColumnObject 出力対象列の設定
     * @param sortTargetArray 結合対象ﾃｰﾌﾞﾙの設定
     * @param sortObject 並び順の設定
     * @param mainTableObject 主ﾃｰﾌﾞﾙの設定
     * @return 帳票出力用データ
     * @exception DataAccessException DataAccessException
     *
     */
    public EntryDataOutputSingleOutputDAOObject[] selectOutputData(String strPttnNo, SepOutputFormSetupDAOObject[] sepColumnObject,
                                                                    SepOutputFormSetupDAOObject[] sortTargetArray,
                                                                    SepOutputFormSetupDAOObject[] sortObject,
                                                                    SepOutputFormSetupDAOObject mainTableObject) throws DataAccessException;

    /**
     * 明細単位(表一覧単位)出力の場合の出力件数を取得します。
     *
     * @param inputFormObject 入力帳票ﾃﾞｰﾀ
     * @param strPttnNo 申請伝票no
     * @param decHistoryNo 履歴no
     * @return 出力件数
     * @exception DataAccessException DataAccessException
     *
     */
    public long selectOutputDataCount(SepOutputFormSetupDAOObject inputFormObject, String strPttnNo, BigDecimal decHistoryNo) throws DataAccessException;

    /**
     *
     * データ抽出マスタの記事単位数取得を取得します。
     *
     * @param  String   strData			データ抽出コード
     * @return long		データ抽出マスタ数
     * @exception DataAccessException DataAccessException
     *
     */
    public long selectDataExtractArticleCount(String strDataExtractCd) throws DataAccessException;

    /**
     * 明細処理フラグ、帳票区分から単一レコード出力形式かどうかチェック
     *
     * @param tblRelArtList テーブル名リスト
     * @param clmRelArtList 列名リスト
     * @param strHeadDetailDiv ﾍｯﾀﾞ明細区分
     * @param strPttnNo 申請伝票NO
     * @return 項目の値
     * @exception ScmSystemException ScmSystemException
     */
    public ArrayList selectInputFormForSingleOutputFormCheck(ArrayList tblRelArtList, ArrayList clmRelArtList, String strHeadDetailDiv, String strPttnNo) throws ScmSystemException;

}
