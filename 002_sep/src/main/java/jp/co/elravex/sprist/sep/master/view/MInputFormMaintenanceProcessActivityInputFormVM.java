package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessActivityInputFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
