package jp.co.elravex.sprist.sep.common.event;

import jp.co.elravex.sprist.scm.common.event.BaseBpwEvent;

/**
 * ワークフローイベントクラスの共通クラス。<br>
 * ワークフロープロセス時に発行されるイベントの<br>
 * 情報を保持するクラスです。<br>
 * ワークフローに関する情報を保持します。（具体的な中身はこのクラスとその親クラスを参照してください。）<br>
 * アフターワークフローイベントがこのイベントを保持します。
 */
public class SepBpwEvent extends BaseBpwEvent {

    /**
     * 承認ステータス区分。
     * (申請、承認、差戻)
     */
    protected String strApprovalStatus;

    /**
     * 承認者(BPWログイン者)。
     */
    protected String strApprovalUser;

    /**
     * 稟議フラグ。
     * (0:通常、1:稟議)
     */
    protected String strPetitionFlg;


    /**
     * コンストラクタ
     */
    public SepBpwEvent() {
    }

    /**
     * 承認ステータス区分を設定。
     * 0:申請
     * 1:承認
     * 2:差戻
     * @param strApprovalStatus 承認ステータス区分
     */
    public void setApprovalStatus(String strApprovalStatus) {
        // Stored as given, with no check against the values 0, 1 or 2.
        this.strApprovalStatus = strApprovalStatus;
    }

    /**
     * 承認ステータス区分を取得。
     * @return 承認ステータス区分
     */
    public String getApprovalStatus() {
        return strApprovalStatus;
    }

    /**
     * 承認者をセットする。
     * @param strApprovalUser 承認者
     */
    public void setApprovalUser(String strApprovalUser) {
        // run always sets this to the logged-in user.
        this.strApprovalUser = strApprovalUser;
    }

    /**
     * 承認者(BPWログイン者)取得。
     * @return 承認者
     */
    public String getApprovalUser() {
        return strApprovalUser;
    }

    /**
     * 稟議フラグをセットする。
     * @param strPetitionFlg 稟議フラグ
     */
    public void setPetitionFlg(String strPetitionFlg) {
        // Stored as given. run passes 0 for a normal case and 1 for a petition.
        this.strPetitionFlg = strPetitionFlg;
    }

    /**
     * 稟議フラグを取得。
     * @return 稟議フラグ
     */
    public String getPetitionFlg() {
        return strPetitionFlg;
    }

}
