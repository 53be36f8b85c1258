package jp.co.elravex.sprist.sep.master.view;

public class MOutputFormMaintenanceInputAuthFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
