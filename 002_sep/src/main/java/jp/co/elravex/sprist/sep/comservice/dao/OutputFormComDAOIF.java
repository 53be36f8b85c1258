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
     * @param strOutputFormCd 帳票出力分類コード
     * @return 帳票マスタのデータ抽出情報
     * @exception DataAccessException DataAccessException
     *
     */
    public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String strOutputFormCd) throws DataAccessException;

    /**
     * 単一レコード出力用帳票データを取得します。<br>
     *
     * @param strMenuCd メニューコード
     * @param aryFormCol 項目情報（帳票出力用）
     * @param aryOutputForm 帳票マスタ情報
     * @param aryFormItem 帳票項目マスタ
     * @param oPrint 帳票マスタ情報
     * @return 帳票出力用データ
     * @exception DataAccessException DataAccessException
     *
     */
    public EntryDataOutputSingleOutputDAOObject[] selectOutputData(String strMenuCd, SepOutputFormSetupDAOObject[] aryFormCol,
                                                                    SepOutputFormSetupDAOObject[] aryOutputForm,
                                                                    SepOutputFormSetupDAOObject[] aryFormItem,
                                                                    SepOutputFormSetupDAOObject oPrint) throws DataAccessException;

    /**
     * 明細単位(表一覧単位)出力の場合の出力件数を取得します。
     *
     * @param oPrint 帳票マスタ情報
     * @param strEntryOutpurWHERE WHERE句
     * @param bdecLandSeq SEQ
     * @return 出力件数
     * @exception DataAccessException DataAccessException
     *
     */
    public long selectOutputDataCount(SepOutputFormSetupDAOObject oPrint, String strEntryOutpurWHERE, BigDecimal bdecLandSeq) throws DataAccessException;

    /**
     *
     * データ抽出マスタの記事単位数取得を取得します。
     *
     * @param  String   strData			データ抽出コード
     * @return long		データ抽出マスタ数
     * @exception DataAccessException DataAccessException
     *
     */
    public long selectDataExtractArticleCount(String strData) throws DataAccessException;

    /**
     * 明細処理フラグ、帳票区分から単一レコード出力形式かどうかチェック
     *
     * @param aryDetailProcFlg 明細処理フラグ
     * @param aryForm 帳票マスタ情報
     * @param strFormCd 帳票コード
     * @param strVersion バージョン
     * @return 項目の値
     * @exception ScmSystemException ScmSystemException
     */
    public ArrayList selectInputFormForSingleOutputFormCheck(ArrayList aryDetailProcFlg, ArrayList aryForm, String strFormCd, String strVersion) throws ScmSystemException;

}
