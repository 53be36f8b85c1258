package jp.co.elravex.sprist.sep.master.view;

public class MOutputFormMaintenanceCommentListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
