-- Stand-in for a file of the game's install folder (stubs/tf), made for trying and testing ModelLister.
function data()
return {
	info = { name = "Misch-Paket", description = 'Züge mit "Mischantrieb" [Test]', minorVersion = 1 },
}
end
