-- Stand-in for a file of the game's install folder (stubs/tf), made for trying and testing ModelLister.
function data()
return {
	info = { name = _("Freight pack"), description = _("Trucks and industries"), minorVersion = 3 },
}
end
