package jp.co.elravex.sprist.sep.master.view;

public class MOutputFormMaintenanceInitDisposalFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
