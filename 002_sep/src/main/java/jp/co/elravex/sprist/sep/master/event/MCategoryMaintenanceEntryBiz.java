/*
 * Saves one form category from the maintenance screen, together with its translation rows, inside
 * a single startBiz/endBiz bracket. The controller object's strEntryFlg chooses the mode: "0"
 * numbers a new code from the current maximum and inserts it, while "1" updates an existing live
 * row after checking for a parent cycle and a stale last-update timestamp. Both modes reject a
 * parent chain that is too deep. They then write the master row, the translation row for the entry
 * locale, and copy rows for every other locale. service stores the DAO and a DataGetCom in fields
 * that the private helpers read, so those helpers only work during a service call.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceEntryControllerObject;

/**
 * カテゴリメンテナンスCategoryMaintenance 登録
 *
 */
public class MCategoryMaintenanceEntryBiz extends SepBiz {

    // フォルダIDの誤登録を確認する為に選択されたカテゴリーコードを保持する
    private String strFormCategoryCd;

    /**
     * Assigned on each service call; parentIsChild takes its DAO as a parameter, but both
     * translation helpers read this field.
     */
    private MCategoryMaintenanceDeleteDAOIF daoIf;

    /**
     * Created in service; setIdentiyId dereferences it, so calling that helper before service
     * would throw NullPointerException.
     */
    private DataGetCom getCom;

    public MCategoryMaintenanceEntryBiz(SepEvent event) {
        super(event);
    }

    /**
     * ビジネスロジック実装処理。
     * @param daoIf SRBaseDAOIF
     * @param event SREvent
     * @return 業務ロジック処理の結果
     * @throws SystemException システム例外
     * @throws ApplicationException 業務例外
     */
    protected MCategoryMaintenanceEntryEventResult service(
            MCategoryMaintenanceDeleteDAOIF daoIf,
            MCategoryMaintenanceEntryEvent event)
            throws SystemException, ApplicationException {

        SepMFormCategoryDAOObject mFormCategoryObj = null;

        MCategoryMaintenanceEntryEventResult result = null;

        String strSysDateTime = "";

        // endBiz in the finally block closes the bracket on every path, including each error exit
        // below.
        try {
            // トランザクションを開始する
            this.startBiz();
            // イベント結果オブジェクト
            result = new MCategoryMaintenanceEntryEventResult();
            // MCategoryMaintenanceEntryControllerObjectを取得する。（格納済み）
            MCategoryMaintenanceEntryControllerObject controllerObject = event.controllerObject;
            // Must be assigned before any helper runs, because entryLFormCategoryInsert and
            // entryLFormCategoryOtherInsert use this field and not a parameter.
            this.daoIf = daoIf;
            // DataGetComの生成
            this.getCom = new DataGetCom();
            // システム日時を取得
            strSysDateTime = DateUtil.toDateFormat(DateUtil.getSysDate(),
                    "yyyy/MM/dd|HH:mm:ss");
            // 「strLoginPersonalCd」にログイン情報を格納
            String strLoginPersonalCd = event.getUserInfo().getUserID();

            // 以下、登録処理実行
            if (controllerObject.strEntryFlg.equals("1")) {
                // フォームカテゴリーコード
                strFormCategoryCd = controllerObject.strFORM_CATEGORY_CD;
                // 親カテゴリ重複チェック
                if (controllerObject.strFORM_CATEGORY_CD.equals(controllerObject.strPARENT_FORM_CATEGORY_CD) || parentIsChild(controllerObject.strPARENT_FORM_CATEGORY_CD, this.daoIf)) {
                    // Update-only cycle check: it rejects a category that names itself as parent,
                    // or whose chosen parent already has this category among its ancestors.
                    // parentIsChild compares against strFormCategoryCd, so the assignment just
                    // above has to come first.
                    ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-028", null, null), "sep_mcategorymaintenance", "error_after_entry_sid");
                }
            }
         // 階層チェック
            if(chkCategoryDepth(controllerObject.strPARENT_FORM_CATEGORY_CD) > 5){
                // chkCategoryDepth returns 1 plus the number of records found while climbing from
                // the chosen parent. For example, if parent P and P's parent Q both exist and Q's
                // parent does not, the result is 3; the error is raised once the result exceeds 5.
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-040", null, null), "sep_mcategorymaintenance", "error_after_entry_sid");
            }
            // 新規登録処理の場合はカテゴリコードを自動発番する
            if (controllerObject.strEntryFlg.equals("0")) {
                // 最大カテゴリコードを取得する。
                String record = this.daoIf.selectMaxCategoryCd();
                // Auto-numbering only for new entries; an update keeps the code sent by the
                // screen.
                BigDecimal bdecNewCode;
                // DB値がヒットしなかった場合は、値に1を入れる。
                if (DataUtil.isNull(record)) {
                    // An empty table or a null maximum starts numbering at 1.
                    bdecNewCode = new BigDecimal(1);
                }
                // DB値がヒットした場合は、最大値に1を足す。
                else {
                    // The maximum code is parsed as a number and incremented, so a stored maximum
                    // of 42 gives 43.
                    bdecNewCode = new BigDecimal(record).add(new BigDecimal(1));
                }
                // The new number is turned back into a code string with a width argument of 20,
                // matching the 20-character root codes used further down.
                controllerObject.strFORM_CATEGORY_CD = NumberUtil.toFillNumberZero(bdecNewCode, 20);
            }
            // 重複判定
            mFormCategoryObj = this.daoIf.selectData(controllerObject.strFORM_CATEGORY_CD);
            // The existing row decides the outcome. If there is none, only an update fails. If the
            // row is live (DELETE_FLG "0"), a new entry is a duplicate error and an update goes
            // through the timestamp lock. If the row is logically deleted, an update fails, and
            // otherwise the row is physically removed so the insert can reuse the code.
            if (mFormCategoryObj == null) {
                // 該当データなし
                // 更新処理の場合
                if (controllerObject.strEntryFlg.equals("1")) {
                    // エラーメッセージを返して異常終了する。
                    ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), "sep_mcategorymaintenance", "error_after_entry_sid");
                }
            } else {
                // 該当データあり
                if (mFormCategoryObj.strDELETE_FLG.equals("0")) {
                    // 論理削除フラグが立っていなかった場合
                    // 新規登録処理の場合
                    if (controllerObject.strEntryFlg.equals("0")) {
                        // The localized label for the category code is embedded as the argument of
                        // the duplicate-key message.
                        ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(
                            "sprist.scm.W-00-033",
                            DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_cd", null, null),
                            null), "sep_mcategorymaintenance", "error_after_entry_sid");
                    } else {
                        // 最終更新ロック
                        // 最終更新日時が一致しない場合はエラー
                        SepMFormCategoryDAOObject lock = this.daoIf.lockData(controllerObject.strFORM_CATEGORY_CD);
                        // Optimistic lock: the timestamp the screen read must equal the one in the
                        // locked row. Otherwise another save happened in between and this update
                        // is refused.
                        if (!lock.strLAST_UPDATE_YMDHMS.equals(controllerObject.strLAST_UPDATE_YMDHMS)) {
                            ExceptionCom.throwApExceptionBack(
                                DataGetCom.getMessage("sprist.scm.W-00-030", null,
                                    null), "sep_mcategorymaintenance", "error_after_entry_sid");
                        }
                    }
                } else {
                    // 更新処理の場合
                    if (controllerObject.strEntryFlg.equals("1")) {
                        // 該当データなしエラー
                        ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), "sep_mcategorymaintenance", "error_after_entry_sid");
                    }
                    // レコード削除
                    this.daoIf.deleteData(controllerObject.strFORM_CATEGORY_CD);
                }
            }

            // ロケールIDの設定
            String strLocaleId = null;
            // A locale missing on the screen is replaced with DataGetCom.getLocale() and written
            // back into the controller object, because the translation insert below reads
            // controllerObject.strENTRY_LOCALE and not this local variable.
            if (!DataUtil.isNull(controllerObject.strENTRY_LOCALE)) {
                strLocaleId = controllerObject.strENTRY_LOCALE;
            } else {
                strLocaleId = DataGetCom.getLocale();
                controllerObject.strENTRY_LOCALE = strLocaleId;
            }

            // フォームカテゴリマスタへデータ登録処理を行う。
            mFormCategoryObj = null;

            // Any flag other than "0" re-reads the stored row so that columns not set below keep
            // their database values; a new entry starts from an empty object.
            if (!controllerObject.strEntryFlg.equals("0")) {
                // 既存ヒットデータを取得する。
                mFormCategoryObj = this.daoIf.selectData(controllerObject.strFORM_CATEGORY_CD);
            } else {
                mFormCategoryObj = new SepMFormCategoryDAOObject();
            }
            mFormCategoryObj.strFORM_CATEGORY_CD = controllerObject.strFORM_CATEGORY_CD; // フォームカテゴリCD
            mFormCategoryObj.strPARENT_FORM_CATEGORY_CD = controllerObject.strPARENT_FORM_CATEGORY_CD; // 親フォームカテゴリCD
            // 「親フォームカテゴリーＣＤ」の入力がない場合 「カテゴリ区分」にあわせて値セットする
            String parentCd = DataUtil.toString(controllerObject.strPARENT_FORM_CATEGORY_CD); // 親フォームカテゴリCD
            String categoryDiv = DataUtil.toString(controllerObject.strFORM_CATEGORY_DIV); // フォームカテゴリ区分

            // With no parent entered, divisions "01" to "04" each get their own fixed root code as
            // the parent; any other division keeps whatever parent the screen sent.
            if (categoryDiv.equals("01") && parentCd.equals("")) {
                mFormCategoryObj.strPARENT_FORM_CATEGORY_CD = "10000000000000000000";
            }else if(categoryDiv.equals("02") && parentCd.equals("")){
                mFormCategoryObj.strPARENT_FORM_CATEGORY_CD = "20000000000000000000";
            }else if(categoryDiv.equals("03") && parentCd.equals("")){
                mFormCategoryObj.strPARENT_FORM_CATEGORY_CD = "30000000000000000000";
            }else if(categoryDiv.equals("04") && parentCd.equals("")){
                mFormCategoryObj.strPARENT_FORM_CATEGORY_CD = "40000000000000000000";
            }
            // The sort number arrives as text and is converted with NumberUtil.toNumberTypeZero.
            mFormCategoryObj.bdecFORM_CATEGORY_SORT_NO = NumberUtil.toNumberTypeZero(controllerObject.strFORM_CATEGORY_SORT_NO);
            mFormCategoryObj.strFORM_CATEGORY_DIV = categoryDiv; // フォームカテゴリ区分
            mFormCategoryObj.strLAST_UPDATE_USER_CD = strLoginPersonalCd; // 最終更新ユーザーCD
            // This timestamp becomes the lock token that the next update of this row must present.
            mFormCategoryObj.strLAST_UPDATE_YMDHMS = strSysDateTime; // 最終更新日時
            // Forced to "0" on every save, so a save always leaves the row active.
            mFormCategoryObj.strDELETE_FLG = "0"; // 論理削除フラグ
            // The name checked here is the one already on the master object (the stored name for
            // updates), not the screen's name. The screen's name goes only to the translation
            // table, and this value is also passed to it as strARTICLE_CD.
            mFormCategoryObj.strFORM_CATEGORY_NAME = this.setIdentiyId(mFormCategoryObj.strFORM_CATEGORY_NAME); // フォームカテゴリ名
            // 新規登録処理の場合
            if (controllerObject.strEntryFlg.equals("0")) {
                // 登録処理を実行する
                this.daoIf.insertData(mFormCategoryObj);
            } else {
                // 更新処理を実行する
                this.daoIf.updateData(mFormCategoryObj);
            }
            // 更新処理の場合
            if (controllerObject.strEntryFlg.equals("1")) {
                // カテゴリーマスタ翻訳テーブルの登録済みデータを削除する
                this.daoIf.deleteLFormCategory(controllerObject.strFORM_CATEGORY_CD, strLocaleId);
            }

            // カテゴリーマスタ翻訳表へデータを登録・更新する。
            this.entryLFormCategoryInsert(
                controllerObject
                    .strFORM_CATEGORY_DIV, // 要求カテゴリー区
                controllerObject.strFORM_CATEGORY_CD, // カテゴリー番号
                mFormCategoryObj.strFORM_CATEGORY_NAME, // 物品カテゴリＣＤ
                controllerObject.strENTRY_LOCALE, // ロケールＩＤ
                controllerObject.strFORM_CATEGORY_NAME, // 表示名称
                "10", // ロケール翻訳区分
                null, // ソート順
                strLoginPersonalCd, // 最終更新ユーザーＣＤ
                strSysDateTime // 最終更新日時
            );

            // カテゴリーマスタ翻訳表 (フォルダ名)のローカル情報を削除
            this.daoIf.deleteLFormCategoryOther(controllerObject.strFORM_CATEGORY_CD, strLocaleId);

            // カテゴリーマスタ翻訳表へデータを登録・更新する
            this.entryLFormCategoryOtherInsert(
                controllerObject.strFORM_CATEGORY_CD, // カテゴリマスタ
                this.daoIf.selectLFormCategoryLocaleId(controllerObject
                        .strFORM_CATEGORY_DIV), // ロケールIDリスト
                strLocaleId, //ロケール ＩＤ
                strLoginPersonalCd,// 最終更新ユーザーＣＤ
                strSysDateTime // 最終更新日時
            );

        } catch (ApplicationException e) {
            // 業務例外処理
            throw e;
        } catch (ScmSystemException e) {
            // SCMシステム例外
            throw e;
        } catch (Exception e) {
            // 予期せぬ例外をラップ
            throwScmSystemException(e);
        } finally {
            // トランザクションを終了する
            this.endBiz();
        }
        // The result object carries no data set in this method; reaching this line means every
        // step completed without an exception.
        return result;
    }

    /**
     * 変数strFormCategoryCdに登録されたコードに対して親コードが重複してないか確認する。
     *
     * @param parentFormCategoryCd 再帰処理のための親コード 初回の親コードはイベントから取得する。
     * @param daoIf DAOインターフェース
     * @return　重複フラグを返却　重複している場合はtrue、していない場合はfalse
     * @throws SystemException システム例外
     */
    private boolean parentIsChild(String parentFormCategoryCd, MCategoryMaintenanceDeleteDAOIF daoIf) throws SystemException{
        String target = ""; // DBから取得　または　判定の結果戻り
        boolean retrn = false; // 戻り値

        // Each call climbs one level: it fetches the parent of the given code, returns false when
        // there is none, and returns true when that parent is strFormCategoryCd. For example,
        // editing C with chosen parent P, where P's stored parent is C, returns true on the first
        // call.
        try {
            // 親コードからその親カテゴリーコードを取得
            target = daoIf.selectParentData(parentFormCategoryCd);

            // 親コードが存在しない場合は重複なし
            if(DataUtil.isNull(target)){
                return retrn;
            }else{
                // カテゴリーコードと親コードを比較
                if(!strFormCategoryCd.equals(target)){
                    // 父コードの親コード
                    parentFormCategoryCd = target;

                    // 再帰処理
                    retrn = parentIsChild(parentFormCategoryCd,daoIf);
                } else {
                    retrn = true;
                }
            }
        } catch (Exception e) {
            // 予期せぬ例外をラップ
            throwScmSystemException(e);
            // Any exception goes to throwScmSystemException; this return is used only if that call
            // comes back normally.
            return retrn;
        }

        return retrn;
    }

    /**
     * フォルダーの階層を確認する。<br>
     * 親をたどった階層数を返す
     *
     * @param strFORM_CATEGORY_CD formCategoryのコード
     * @return 階層数
     * @throws SystemException
     */
    private long chkCategoryDepth(String strFORM_CATEGORY_CD) throws SystemException {

        String strFormCatCd = "";
        SepMFormCategoryDAOObject obj = null;
        // Starts at 1, so a parent that cannot be found still counts as one level.
        long nCnt = 1;

        MasterGetCom master = new MasterGetCom();
        // The walk starts at the given code, which in service is the chosen parent, not the
        // category being saved.
        obj = master.getExMFormCategory(strFORM_CATEGORY_CD);

        while(obj != null){
            // 親カテゴリーＣＤを取得
            strFormCatCd = obj.strPARENT_FORM_CATEGORY_CD;
            String strFormCategoryDiv = obj.strFORM_CATEGORY_DIV;
            // Uses the same division-to-root mapping as service, so a top-level category's empty
            // parent leads the walk on to the fixed root record.
            if(strFormCategoryDiv.equals("01") && strFormCatCd.equals("")){
                strFormCatCd = "10000000000000000000";
            }else if(strFormCategoryDiv.equals("02") && strFormCatCd.equals("")){
                strFormCatCd = "20000000000000000000";
            }else if(strFormCategoryDiv.equals("03") && strFormCatCd.equals("")){
                strFormCatCd = "30000000000000000000";
            }else if(strFormCategoryDiv.equals("04") && strFormCatCd.equals("")){
                strFormCatCd = "40000000000000000000";
            }

            // Counted only after a record was found, so the result is 1 plus the number of records
            // visited.
            nCnt = nCnt + 1;

            obj = master.getExMFormCategory(strFormCatCd);

            // オブジェクトがNULLの場合はループを抜ける
            if(obj == null){
                break;
            }
        }

        return nCnt;
    }

    /**
     * フォルダ名が未設定の時（引数がブランクの場合）に、IDを設定する。<br>
     *
     * @param strFORM_CATEGORY_NAME String型
     * @return strFORM_CATEGORY_NAME String 型
     */
    private String setIdentiyId(String strFORM_CATEGORY_NAME){

        // フォルダー名が未設定の場合はIDを設定する
        if(DataUtil.isNull(strFORM_CATEGORY_NAME)){
            // IDを取得する
            strFORM_CATEGORY_NAME = this.getCom.getIdentifyId();
        }

        // A non-blank name comes back unchanged; a blank one is replaced with the identifier from
        // getCom.getIdentifyId().
        return strFORM_CATEGORY_NAME;
    }

    /**
     * カテゴリー翻訳登録処理
     * 登録したパラメータを元に、カテゴリーマスタ翻訳テーブルにデータの登録を行う。登録できない場合は更新する。<br>
     *
     * @param strFORM_CATEGORY_DIV
     *            要求カテゴリー区
     * @param strFORM_CATEGORY_CD
     *            カテゴリーＣＤ
     * @param strARTICLE_CD
     *            物品カテゴリＣＤ
     * @param strLOCALE_ID
     *            ロケールＩＤ
     * @param strINDICATE_NAME
     *            表示名称
     * @param strLOCALE_ARTICLE_DIV
     *            ロケール翻訳区分
     * @param bdecSORT_NO
     *            ソート順
     * @param strLAST_UPDATE_USER_CD
     *            最終更新ユーザーＣＤ
     * @param strLAST_UPDATE_YMDHMS
     *            最終更新日時
     * @throws SystemException
     *             システム例外
     * @throws ApplicationException
     *             業務例外
     */
    private void entryLFormCategoryInsert(String strFORM_CATEGORY_DIV,
            String strFORM_CATEGORY_CD, String strARTICLE_CD,
            String strLOCALE_ID, String strINDICATE_NAME,
            String strLOCALE_ARTICLE_DIV, BigDecimal bdecSORT_NO,
            String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
            throws SystemException, ApplicationException {

        SepLFormCategoryDAOObject lFormCategoryObj = null;

        lFormCategoryObj = new SepLFormCategoryDAOObject();

        // Cleared when the insert fails, which switches to the update path.
        boolean blnComm = true;

        lFormCategoryObj.strFORM_CATEGORY_DIV = strFORM_CATEGORY_DIV;// 要求カテゴリー区分
        lFormCategoryObj.strFORM_CATEGORY_CD = strFORM_CATEGORY_CD;// カテゴリーＣＤ
        lFormCategoryObj.strARTICLE_CD = strARTICLE_CD;// 物品カテゴリＣＤ
        lFormCategoryObj.strLOCALE_ID = strLOCALE_ID; // ロケールＩＤ
        lFormCategoryObj.strINDICATE_NAME = strINDICATE_NAME; // 表示名称
        lFormCategoryObj.strLOCALE_ARTICLE_DIV = strLOCALE_ARTICLE_DIV; // ロケール翻訳区分
        lFormCategoryObj.bdecSORT_NO = bdecSORT_NO; // ソート順
        lFormCategoryObj.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
        lFormCategoryObj.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

        // カテゴリーマスタ翻訳表へエントリーする
        try {
            // The insert is tried first; a ScmSystemException from it is taken to mean the row
            // must be updated instead. Other exception types are not caught here.
            this.daoIf.insertLFormCategory(lFormCategoryObj);
        } catch (ScmSystemException e) {
            blnComm = false;
        }

        // The update reuses the same object, so the sort number (null when called from service) is
        // written as well.
        if (!blnComm) {
            // 更新処理を実行する
            this.daoIf.updateLFormCategory(lFormCategoryObj);
        }
    }

    /**
     * カテゴリー翻訳（他ロケール）登録処理
     *
     * 登録したパラメータを元に、カテゴリーマスタ翻訳表 (フォルダ名)にデータの登録を行う。<br>
     *
     * @param strFORM_CATEGORY_CD
     *            カテゴリーマスタ
     * @param arlLOCALE
     *            ロケールIDリスト
     * @param strLOCALE_ID
     *            ロケール ＩＤ
     * @param strLAST_UPDATE_USER_CD
     *            最終更新ユーザーＣＤ
     * @param strLAST_UPDATE_YMDHMS
     *            最終更新日時
     * @throws SystemException
     *             システム例外
     * @throws ApplicationException
     *             業務例外
     */
    private void entryLFormCategoryOtherInsert(String strFORM_CATEGORY_CD,
            ArrayList arlLOCALE, String strLOCALE_ID,
            String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
            throws SystemException, ApplicationException {

        SepLFormCategoryDAOObject lFormCategoryObj = null;
        String tempLocaleId = "";

        // One object is reused for every locale. Only the code and the audit columns are set; the
        // source and target locales go to the DAO as separate arguments.
        lFormCategoryObj = new SepLFormCategoryDAOObject();
        lFormCategoryObj.strFORM_CATEGORY_CD = strFORM_CATEGORY_CD;
        lFormCategoryObj.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
        lFormCategoryObj.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

        // Iterates the locale IDs returned by selectLFormCategoryLocaleId for the category
        // division.
        for (int i = 0; i < arlLOCALE.size(); i++) {
            tempLocaleId = (String) arlLOCALE.get(i);
            // 登録ロケール以外を登録する
            if (!strLOCALE_ID.equals(tempLocaleId)) {
                // Only locales other than the entry locale get a row. For example, a list of ja,
                // en and zh with entry locale ja makes two calls, for en and zh.
                this.daoIf.insertLFormCategoryOther(lFormCategoryObj,
                        strLOCALE_ID, tempLocaleId);
            }
        }
    }

}
