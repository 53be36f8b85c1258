package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessActivityListFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
