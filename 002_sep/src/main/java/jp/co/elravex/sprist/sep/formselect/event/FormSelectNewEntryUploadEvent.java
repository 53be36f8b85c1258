package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryControllerObject;

/**
 * (画面遷移するフォームの選択(新規登録)) アップロードへ画面遷移するときのイベント
 */
public class FormSelectNewEntryUploadEvent extends SepEvent {

    /** 画面から送信されたデータ群 */
    public FormSelectNewEntryControllerObject controllerObject;

    /** アップロード情報登録(入力)画面から送信されたデータ群 */
    public FormSelectInputFormUploadSetupInputControllerObject uploadSetupInputControllerObject;

    /** アップロード情報登録(ファイル)画面から送信されたデータ群 */
    public FormSelectInputFormUploadSetupControllerObject uploadFileControllerObject;

    /** データ抽出オプション入力情報 */
    public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;
}
