-- Stand-in for a file of the game's install folder (stubs/tf), made for trying and testing ModelLister.
function data()
return {
	info = { name = "Elektro-DLC", description = "Elektrische Fahrzeuge.", minorVersion = 0 },
}
end
