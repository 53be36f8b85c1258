package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

/**
 * <PRE>
 * 入力フォームマスタメンテ履歴修正クラ
 * </PRE>
 */
public class MInputFormMaintenanceCorrectionHelperBeanEventResult extends SepEventResult {

    /** 詳細参照結果(言語): ロケール情報 */
    public SepLocaleObject[] daoObjectSelectLocale;
    /** 詳細参照結果(org.sprist.mentryentrysetup): ロケールID */
    public String strEntryLocaleId = "";

    /** 詳細参照結果(m_入力フォーマット条件マスタ): daoObject */
    public SepMInputFormDAOObject daoObject;
    /** 詳細参照結果(w_入力フォーマット申請件数マスタ): daoObject */
    public SepWInputFormProcessDAOObject[ ] daoObjectProcess;
    /** 詳細参照結果(w_入力フォーマット申請件数設定マスタ): daoObject */
    public SepWInputFormProcessSetupDAOObject[ ] daoObjectProcessSetup;
    /** 詳細参照結果(m_入力フォーマットカテゴリマスタ): daoObject */
    public SepInputFormCategoryDAOObject[ ] daoObjectCategory;
    /** 詳細参照結果(w_入力フォーマット申請経路マスタ): daoObject */
    public SepWInputFormApprovalDAOObject[ ] daoObjectApproval;
    /** 詳細参照結果(m_入力フォーマット項目設定マスタ): daoObject */
    public SepInputFormSetupDAOObject[ ] daoObjectHeaderList;
    /** 詳細参照結果(m_入力フォーマット明細項目設定マスタ): daoObject */
    public SepInputFormSetupDAOObject[ ] daoObjectDetailList;
    /** 詳細参照結果(m_入力フォーマット初期値設定マスタ): daoObject */
    public SepInputFormInitValDAOObject[ ] daoObjectInitValue;
    /** 詳細参照結果(m_入力フォーマット外部データ抽出マスタ): daoObject */
    public SepInputFormDataExtractDAOObject[ ] daoObjectDataExtract;
    /** 詳細参照結果(m_入力フォーマット共通外部データ抽出マスタ): daoObject */
    public SepInputFormCommonExtractDAOObject[ ] daoObjectCommonExtract;
    /** 詳細参照結果(m_入力フォーマット共通共通記事マスタ): daoObject */
    public SepInputFormCommonArticleDAOObject[ ] daoObjectCommonArticle;
    /** 詳細参照結果(m_入力フォーマット自動採番ルールマスタ): daoObject */
    public SepInputFormAutoNoDAOObject[ ] daoObjectAutoNo;
    /** 入力フォームファイル抽出共通: 入力フォームオブジェクト */
    public ScmFileObject objInputFormFile;
    /** 詳細参照結果(m_入力フォーマット権限マスタ:自): daoObject */
    public SepInputFormAuthDAOObject[ ] daoObjectAuthSelf;
    /** 詳細参照結果(m_入力フォーマット権限マスタ:組織): daoObject */
    public SepInputFormAuthDAOObject[ ] daoObjectAuthOrgn;
    /** 詳細参照結果(m_入力フォーマット権限マスタ:兼務先組織閲覧): daoObject */
    public SepInputFormAuthDAOObject[ ] daoObjectAuthOrgnEnable;
    /** 詳細参照結果(m_入力フォーマット権限マスタ:全社): daoObject */
    public SepInputFormAuthDAOObject[ ] daoObjectAuthAll;
    /** 詳細参照結果(m_入力フォーマットメンテナンス権限マスタ): daoObject */
    public SepInputFormMainteAuthDAOObject[] daoObjectMainteAuth;
    /** 詳細参照結果(t_エントリーバージョン情報): 最新バージョン判別用 */
    public boolean blnMaxVersionEntryFlg;
    /** 詳細参照結果(org.sprist.mentry_entry_basic_data): daoObject */
    public SepEntryBasicDataDAOObject[] daoObjectEntryBasicData;
    /** 詳細参照結果(org.sprist.mentry_entry_div_data): strEntryDivFlg  */
    public String strEntryDivFlg;
}
