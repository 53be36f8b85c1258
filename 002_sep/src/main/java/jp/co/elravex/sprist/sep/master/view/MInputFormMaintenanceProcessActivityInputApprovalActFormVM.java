package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessActivityInputApprovalActFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
